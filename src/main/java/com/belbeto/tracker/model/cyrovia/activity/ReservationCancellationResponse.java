/*
 * Gson model of a cancellation reply. It maps the JSON boolean cancel_reservation_result to
 * result, a primitive that stays false when the key is missing.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReservationCancellationResponse {

    @SerializedName("cancel_reservation_result")
    @Expose
    public boolean result;

    @Override
    public String toString() {
        return "ReservationCancellationResponse{" +
                "result=" + result +
                '}';
    }
}
