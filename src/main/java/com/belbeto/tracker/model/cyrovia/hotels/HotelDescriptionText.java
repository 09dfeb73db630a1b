/*
 * Gson model pairing a description's name with its text, each under the JSON key of the same name.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HotelDescriptionText {
    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("text")
    @Expose
    public String text;
}
