/*
 * Groups a booking reference, a hotel search item, a name and guests in one Gson-mapped record;
 * Transaction$$Parcelable writes them in that order.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Transaction{

    @SerializedName("ref")
    @Expose
    public HotelBookingRef ref;
    @SerializedName("segment")
    @Expose
    public HotelSearchItem segment;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("guests")
    @Expose
    public Guests guests;

}
