/*
 * Gson-mapped price range in one currency. max and min are floats, so JSON that lacks those keys
 * leaves them at 0.0.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Prices {

    @SerializedName("currency")
    @Expose
    public String currency;
    @SerializedName("max")
    @Expose
    public float max;
    @SerializedName("min")
    @Expose
    public float min;

}
