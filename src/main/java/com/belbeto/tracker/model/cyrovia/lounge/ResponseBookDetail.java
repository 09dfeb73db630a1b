/*
 * Holds one lounge booking record as Gson maps it from JSON, with each key bound through
 * @SerializedName. ResponseBookDetail$$Parcelable copies every field here to and from a Parcel.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseBookDetail {

    /**
     * Starts null, so when the JSON has no codes key the list stays null and the parcel writer
     * records it as -1.
     */
    @SerializedName("codes")
    @Expose
    public List<Code> codes = null;
    @SerializedName("confirmationId")
    @Expose
    public String confirmationId;
    /**
     * The JSON key is order_id while the Java name is camelCase; int fields absent from the JSON
     * stay 0.
     */
    @SerializedName("order_id")
    @Expose
    public int orderId;
    @SerializedName("reservationTime")
    @Expose
    public String reservationTime;
    @SerializedName("createdAt")
    @Expose
    public String createdAt;
    @SerializedName("provider_booking_id")
    @Expose
    public String providerBookingId;
    /**
     * Bound to booking_id, separate from orderId and from providerBookingId.
     */
    @SerializedName("booking_id")
    @Expose
    public int bookingId;
    @SerializedName("payment")
    @Expose
    public Payment payment;
    @SerializedName("user")
    @Expose
    public User user;
    @SerializedName("inventory")
    @Expose
    public Inventory inventory;
    @SerializedName("units")
    @Expose
    public int units;
    @SerializedName("status")
    @Expose
    public String status;

    @Override
    public String toString() {
        // Lists every field for logging, starting with status.
        return "ResponseBookDetail{" +
                "status=" + status +
                "codes=" + codes +
                "confirmationId=" + confirmationId +
                "orderId=" + orderId +
                "reservationTime=" + reservationTime +
                "bookingId=" + bookingId +
                "inventory=" + inventory +
                "units=" + units +
                "providerBookingId=" + providerBookingId +
                "payment=" + payment +
                "createdAt=" + createdAt +
                "user=" + user +
                '}';
    }
}
