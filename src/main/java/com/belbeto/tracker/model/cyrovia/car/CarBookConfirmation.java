/*
 * Holds a car booking result as Gson maps it from JSON, with a toString that lists every field.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarBookConfirmation {
    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("isPackage")
    public boolean isPackage;

    @Expose
    @SerializedName("totalPrice")
    public String totalPrice;

    @Expose
    @SerializedName("currency")
    public String currency;

    /**
     * This long stays 0 when the JSON has no order_id, because Gson leaves absent fields at their
     * defaults; bookingId behaves the same way.
     */
    @Expose
    @SerializedName("order_id")
    public long orderId;

    @Expose
    @SerializedName("booking_id")
    public long bookingId;

    @Expose
    @SerializedName("rgid")
    public String rgId;

    @Expose
    @SerializedName("totalTax")
    public String totalTax;

    @Expose
    @SerializedName("reservation")
    public CarBookingReservation reservation;

    @Expose
    @SerializedName("tranNum")
    public String tranNum;

    /**
     * Strings print without quotes and a null prints as null; reservation prints through
     * CarBookingReservation's own toString.
     */
    @Override
    public String toString() {
        return "CarBookConfirmation{" +
                "status=" + status +
                ", isPackage=" + isPackage +
                ", totalPrice=" + totalPrice +
                ", currency=" + currency +
                ", orderId=" + orderId +
                ", bookingId=" + bookingId +
                ", rgId=" + rgId +
                ", totalTax=" + totalTax +
                ", reservation=" + reservation +
                ", tranNum=" + tranNum +
                '}';
    }
}
