/*
 * Result of cancelling a reservation, decoded by Gson, with cancel_reservation mapped to result
 * and requestId inherited from BaseCyroviaActivityResponse.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CyroviaCancelReservationResponse extends BaseCyroviaActivityResponse {
    /**
     * Boxed, so an absent key gives null, which is distinct from an explicit false.
     */
    @SerializedName("cancel_reservation")
    @Expose
    public Boolean result;

    public CyroviaCancelReservationResponse() {
    }

    @Override
    public String toString() {
        return "ReservationCancellationResponse{" +
                "requestId=" + requestId +
                "result=" + result +
                '}';
    }
}
