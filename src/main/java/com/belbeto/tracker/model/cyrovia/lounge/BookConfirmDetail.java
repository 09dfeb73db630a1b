/*
 * Gson model of a booking confirmation: ids, amount, payment, codes, voucher and terms text, plus
 * the error fields message, detail and error.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookConfirmDetail {

    @SerializedName("status")
    @Expose
    public String status;
    /**
     * Starts null, so a reply without the codes key leaves it null rather than empty, and the
     * parcel wrapper keeps that null.
     */
    @SerializedName("codes")
    @Expose
    public List<Code> codes = null;
    @SerializedName("confirmationId")
    @Expose
    public String confirmationId;
    @SerializedName("order_id")
    @Expose
    public int orderId;
    @SerializedName("booking_id")
    @Expose
    public int bookingId;
    @SerializedName("amount")
    @Expose
    public Amount amount;
    @SerializedName("provider_booking_id")
    @Expose
    public String providerBookingId;
    @SerializedName("provider_order_id")
    @Expose
    public String providerOrderId;
    @SerializedName("payment")
    @Expose
    public Payment payment;
    /**
     * JSON key message lands in errorMessage, and key detail in errorDetail.
     */
    @SerializedName("message")
    @Expose
    public String errorMessage;
    @SerializedName("detail")
    @Expose
    public TouricoErrorDetail errorDetail;
    /**
     * Gson keeps this initializer when the error key is absent, so Long.MIN_VALUE marks a missing
     * value and stays distinct from an explicit 0.
     */
    @SerializedName("error")
    @Expose
    public long error = Long.MIN_VALUE;
    @SerializedName("terms_condics")
    @Expose
    public String termsCondics;
    @SerializedName("voucher_url")
    @Expose
    public String voucherUrl;
    /**
     * Takes the camelCase key orderId as a string. This is separate from the int field orderId,
     * which comes from order_id.
     */
    @SerializedName("orderId")
    @Expose
    public String order_id_lounge_buddy;


    @Override
    public String toString() {
        // Leaves out termsCondics, voucherUrl and order_id_lounge_buddy.
        return "ResponseBookConfirm{" +
                "status='" + status + '\'' +
                ", codes=" + codes +
                ", confirmationId='" + confirmationId + '\'' +
                ", orderId=" + orderId +
                ", bookingId=" + bookingId +
                ", amount=" + amount +
                ", providerBookingId='" + providerBookingId + '\'' +
                ", providerOrderId='" + providerOrderId + '\'' +
                ", payment=" + payment +
                ", errorMessage='" + errorMessage + '\'' +
                ", errorDetail=" + errorDetail +
                ", error=" + error +
                '}';
    }
}
