/*
 * Booking type as code and description strings, read by Gson from JSON keys of the same names.
 * toString prints them unquoted, so a null shows as null.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingType {

    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("description")
    @Expose
    public String description;

    @Override
    public String toString() {
        return "BookingType{" +
                "code=" + code +
                ", description=" + description +
                '}';
    }
}
