/*
 * Gson model of a booking cancellation result, mapping snake_case JSON keys such as
 * provider_booking_id to fields.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookCancelDetail {

    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("note")
    @Expose
    public String note;
    /**
     * unit (a Units object, key unit) and units (an int, key units) are separate fields; both are
     * parcelled.
     */
    @SerializedName("unit")
    @Expose
    public Units unit;
    @SerializedName("units")
    @Expose
    public int units;
    @SerializedName("provider_booking_id")
    @Expose
    public String providerBookingId;
    @SerializedName("order_id")
    @Expose
    public int orderId;
    @SerializedName("booking_id")
    @Expose
    public int bookingId;

    @Override
    public String toString() {
        // Prints status and the id fields only; note and unit are left out.
        return "ResponseBookCancel{" +
                "status=" + status +
                ", bookingId=" + bookingId +
                ", units=" + units +
                ", providerBookingId=" + providerBookingId +
                ", orderId=" + orderId +
                '}';
    }
}
