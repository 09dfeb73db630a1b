/*
 * Pairs a CarBookingRef and a CarBookingReservation under the JSON keys ref and reservation.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarBookCreateRequest {
    @Expose
    @SerializedName("ref")
    public CarBookingRef ref;

    @Expose
    @SerializedName("reservation")
    public CarBookingReservation reservation;

    /**
     * CarBookingRef defines no toString, so ref prints in Object's default class-name-and-hash
     * form.
     */
    @Override
    public String toString() {
        return "CarBookCreateRequest{" +
                "ref=" + ref +
                ", reservation=" + reservation +
                '}';
    }
}
