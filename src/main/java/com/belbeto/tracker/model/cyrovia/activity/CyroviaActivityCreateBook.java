/*
 * Gson model for the create step of a booking. It holds a payment web URL, per-activity info,
 * order and booking ids, and price and currency as text, plus the same message, code, error and
 * detail fields as the confirm result; toString prints every field.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CyroviaActivityCreateBook {

    @SerializedName("web_url_payment")
    @Expose
    public String webUrlPayment;

    /**
     * Setting null here matches the default, so a response without "activities_info" leaves the
     * list null and callers must check before iterating.
     */
    @SerializedName("activities_info")
    @Expose
    public List<CyroviaActivityInfo> cyroviaActivityInfo = null;

    @SerializedName("order_id")
    @Expose
    public long orderId;

    @SerializedName("booking_id")
    @Expose
    public String bookingId;

    /**
     * Kept as text, so any arithmetic on the price needs the caller to parse it first.
     */
    @SerializedName("requested_price")
    @Expose
    public String requestedPrice;

    @SerializedName("currency")
    @Expose
    public String currency;

    @SerializedName("message")
    @Expose
    public String errorMessage;

    @SerializedName("code")
    @Expose
    public String code;

    /**
     * Long.MIN_VALUE marks that no "error" key arrived, because the implicit no-arg constructor
     * runs this initializer before Gson sets the fields present in the JSON.
     */
    @SerializedName("error")
    @Expose
    public long error = Long.MIN_VALUE;

    @SerializedName("detail")
    @Expose
    public TouricoErrorDetail errorDetail;


    @Override
    public String toString() {
        return "CyroviaActivityCreateBook{" +
            "webUrlPayment='" + webUrlPayment + '\'' +
            ", orderId=" + orderId +
            ", requestedPrice='" + requestedPrice + '\'' +
            ", bookingId='" + bookingId + '\'' +
            ", cyroviaActivityInfo=" + cyroviaActivityInfo +
            ", currency='" + currency + '\'' +
            ", errorMessage='" + errorMessage + '\'' +
            ", code='" + code + '\'' +
            ", errorDetail=" + errorDetail +
            ", error=" + error +
            '}';
    }
}
