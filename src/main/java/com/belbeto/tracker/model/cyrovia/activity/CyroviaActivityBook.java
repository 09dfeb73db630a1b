/*
 * Gson model for the result of confirming a booking. One object holds either the booking data
 * (order id, the rg fields, reservation) or the error data (message, code, error number, detail),
 * and toString prints all of them for logging.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CyroviaActivityBook {

    /**
     * A primitive long, so a response without "order_id" leaves it at 0 rather than null.
     */
    @SerializedName("order_id")
    @Expose
    public long orderId;

    @SerializedName("rgRemark")
    @Expose
    public String rgRemark;

    @SerializedName("rgId")
    @Expose
    public String rgId;

    @SerializedName("reservation")
    @Expose
    public Reservation reservation;

    /**
     * The JSON key "message" is read into this field.
     */
    @SerializedName("message")
    @Expose
    public String errorMessage;

    @SerializedName("code")
    @Expose
    public String code;

    /**
     * Starts at Long.MIN_VALUE so a response with no "error" key can be told apart from one that
     * sends 0; the implicit no-arg constructor runs this initializer before Gson fills the fields
     * it finds.
     */
    @SerializedName("error")
    @Expose
    public long error = Long.MIN_VALUE;

    @SerializedName("detail")
    @Expose
    public TouricoErrorDetail errorDetail;


    @Override
    public String toString() {
        return "CyroviaActivityBook{" +
            "orderId=" + orderId +
            ", rgRemark='" + rgRemark + '\'' +
            ", rgId='" + rgId + '\'' +
            ", reservation=" + reservation +
            ", errorMessage='" + errorMessage + '\'' +
            ", code='" + code + '\'' +
            ", errorDetail=" + errorDetail +
            ", error=" + error +
            '}';
    }
}
