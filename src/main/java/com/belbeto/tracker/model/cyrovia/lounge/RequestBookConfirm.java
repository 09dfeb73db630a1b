/*
 * Gson request body pairing a Payment with an Amount under the JSON keys payment and amount;
 * RequestBookConfirm$$Parcelable carries it through Android parcels.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestBookConfirm {

    @SerializedName("payment")
    @Expose
    public Payment payment;
    @SerializedName("amount")
    @Expose
    public Amount amount;

    @Override
    public String toString() {
        return "RequestBookConfirm{" +
                "payment=" + payment +
                ", amount=" + amount +
                '}';
    }
}
