/*
 * Gson model holding count and type as strings; count is not parsed into a number here.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pax {

    @Expose
    @SerializedName("count")
    public String count;

    @Expose
    @SerializedName("type")
    public String type;
}
