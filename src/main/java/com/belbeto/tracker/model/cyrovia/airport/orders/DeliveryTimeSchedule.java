/*
 * Holds day, open and close strings, which Gson fills from the JSON keys of the same names.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryTimeSchedule {

    @SerializedName("open")
    @Expose
    public String open;

    @SerializedName("close")
    @Expose
    public String close;

    @SerializedName("day")
    @Expose
    public String day;
}
