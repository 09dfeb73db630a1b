/*
 * Gson model of one hotel image: its name and its URI string, under the JSON keys name and uri.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HotelImageInfo {
    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("uri")
    @Expose
    public String uri;
}
