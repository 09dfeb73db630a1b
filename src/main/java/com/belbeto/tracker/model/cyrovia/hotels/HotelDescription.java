/*
 * Gson model of a hotel description: text and image lists that start empty, so missing JSON keys
 * leave them empty rather than null, plus the string under the "short" key.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HotelDescription {
    @SerializedName("texts")
    @Expose
    public List<HotelDescriptionText> texts = new ArrayList<>();

    @SerializedName("images")
    @Expose
    public List<HotelImageInfo> images = new ArrayList<>();

    @SerializedName("short")
    @Expose
    public String shortDescription;
}
