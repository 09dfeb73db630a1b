/*
 * Gson-mapped flight number and destination from JSON keys flight_no and destination; Serializable
 * and parcelled by Flight$$Parcelable.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Flight implements Serializable {

    /**
     * Flight$$Parcelable.read creates the object empty through this constructor.
     */
    public Flight() {
        // Parcel
    }

    public Flight(String flightNo, String destination) {
        this.flightNo = flightNo;
        this.destination = destination;
    }

    @SerializedName("flight_no")
    @Expose
    public String flightNo;

    @SerializedName("destination")
    @Expose
    public String destination;


}
