/*
 * Gson model pairing a booking's status string with its transaction.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("WeakerAccess")
public class HotelBooking {

    /**
     * Named status strings; CANCELLED_STATUS holds the spelling canceled, with one l.
     */
    public static final String INCOMPLETE_STATUS = "incomplete";
    public static final String CREATED_STATUS = "created";
    public static final String CONFIRMED_STATUS = "confirmed";
    public static final String CANCELLED_STATUS = "canceled";

    @SerializedName(value = "status")
    @Expose
    public String status;

    @SerializedName(value = "transaction")
    @Expose
    public Transaction transaction;
}
