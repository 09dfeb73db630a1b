/*
 * Holds the fees due at vehicle pickup as price and currency strings, both mapped by Gson.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MandatoryFeesAtPickup {

    @SerializedName("currency")
    @Expose
    public String currency;
    @SerializedName("price")
    @Expose
    public String price;

}
