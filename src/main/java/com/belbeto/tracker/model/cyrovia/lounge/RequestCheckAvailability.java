/*
 * Gson request body listing bookings to check, a target booking date string and currency strings.
 * Both lists start null and stay null when the JSON leaves them out, which
 * RequestCheckAvailability$$Parcelable keeps distinct from an empty list.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestCheckAvailability {

    @SerializedName("bookingsToCheck")
    @Expose
    public List<BookingsToCheck> bookingsToCheck = null;
    @SerializedName("targetBookingDate")
    @Expose
    public String targetBookingDate;
    @SerializedName("currencies")
    @Expose
    public List<String> currencies = null;

    @Override
    public String toString() {
        return "RequestCheckAvailability{" +
                "bookingsToCheck=" + bookingsToCheck +
                ", targetBookingDate=" + targetBookingDate +
                ", currencies=" + currencies +
                '}';
    }
}
