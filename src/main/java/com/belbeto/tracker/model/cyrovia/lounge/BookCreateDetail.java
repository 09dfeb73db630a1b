/*
 * Holds the result of a lounge booking as Gson maps it from JSON. Each field is tied to its JSON
 * key by SerializedName and marked with Expose, and the object is also carried across Android
 * parcels by its Parcelable wrapper.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookCreateDetail {

    /**
     * Order Status
     */
    @SerializedName("status")
    @Expose
    public String status;

    /**
     * This is a primitive long, so an absent booking_id leaves 0 rather than null.
     */
    @SerializedName("booking_id")
    @Expose
    public long bookingId;

    @SerializedName("units")
    @Expose
    public Units units;
    /*
    Provider booking id
     */
    @SerializedName("provider_booking_id")
    @Expose
    public String providerBookingId;

    /*
    Order id
     */
    @SerializedName("order_id")
    @Expose
    public long orderId;


    @Override
    public String toString() {
        return "ResponseBookCreate{" +
                "status='" + status + '\'' +
                ", bookingId='" + bookingId + '\'' +
                ", units='" + units + '\'' +
                ", providerBookingId='" + providerBookingId + '\'' +
                ", orderId='" + orderId + '\'' +
                '}';
    }
}
