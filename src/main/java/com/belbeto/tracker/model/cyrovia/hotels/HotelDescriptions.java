package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Class to serialize hotel description results. The results that need to be received are nested
 * inside this class.
 */
public class HotelDescriptions {
    /**
     * Wraps the "description" object. It has no default, so it stays null when the key is missing.
     */
    @SerializedName("description")
    @Expose
    public HotelDescription description;
}
