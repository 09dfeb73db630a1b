/*
 * Gson model of a latitude/longitude pair; both stay 0.0 when the JSON omits them.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Geolocation {
    @Expose
    @SerializedName("longitude")
    public double longitude;

    @Expose
    @SerializedName("latitude")
    public double latitude;
}
