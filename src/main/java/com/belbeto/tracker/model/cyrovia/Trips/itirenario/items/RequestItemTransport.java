/*
 * Holds the fields of one transport itinerary item so Gson can write them as JSON, with
 * @SerializedName tying each field to a snake_case key such as departure_address. Callers set
 * every field at once through the constructor, and Gson then serializes the public fields.
 * toString gives a readable dump for logging.
 */
package com.belbeto.tracker.model.cyrovia.Trips.itirenario.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestItemTransport {

    @SerializedName("departure_address")
    @Expose
    public String departureAddress;
    @SerializedName("notes")
    @Expose
    public String notes;
    @SerializedName("arrival_time")
    @Expose
    public String arrivalTime;
    @SerializedName("item_type")
    @Expose
    public String itemType;
    @SerializedName("departure_date")
    @Expose
    public String departureDate;
    @SerializedName("arrival_address")
    @Expose
    public String arrivalAddress;
    @SerializedName("reservation_id")
    @Expose
    public String reservationId;
    @SerializedName("phone")
    @Expose
    public String phone;
    @SerializedName("transport_type")
    @Expose
    public String transportType;
    @SerializedName("company_name")
    @Expose
    public String companyName;
    @SerializedName("departure_time")
    @Expose
    public String departureTime;
    @SerializedName("arrival_date")
    @Expose
    public String arrivalDate;
    /**
     * This is the only int field, so Gson writes it as a JSON number rather than a string, and as
     * a primitive it can never be null.
     */
    @SerializedName("trip_destination")
    @Expose
    public int tripDestination;

    /**
     * Arguments are positional and twelve of the thirteen are Strings, so swapping two of them,
     * such as departureDate and arrivalDate, still compiles and puts each value under the other's
     * key. No value is checked or reformatted, and a null String is stored as null.
     */
    public RequestItemTransport(String departureAddress, String notes, String arrivalTime, String itemType, String departureDate, String arrivalAddress, String reservationId, String phone, String transportType, String companyName, String departureTime, String arrivalDate, int tripDestination) {
        this.departureAddress = departureAddress;
        this.notes = notes;
        this.arrivalTime = arrivalTime;
        this.itemType = itemType;
        this.departureDate = departureDate;
        this.arrivalAddress = arrivalAddress;
        this.reservationId = reservationId;
        this.phone = phone;
        this.transportType = transportType;
        this.companyName = companyName;
        this.departureTime = departureTime;
        this.arrivalDate = arrivalDate;
        this.tripDestination = tripDestination;
    }

    @Override
    public String toString() {
        // A null String shows as 'null' inside the quotes, and the int is quoted too, e.g.
        // trip_destination = '7'.
        return "RequestItemTransport{" +
                "departure_address = '" + departureAddress + '\'' +
                ",notes = '" + notes + '\'' +
                ",arrival_time = '" + arrivalTime + '\'' +
                ",item_type = '" + itemType + '\'' +
                ",departure_date = '" + departureDate + '\'' +
                ",arrival_address = '" + arrivalAddress + '\'' +
                ",reservation_id = '" + reservationId + '\'' +
                ",phone = '" + phone + '\'' +
                ",transport_type = '" + transportType + '\'' +
                ",company_name = '" + companyName + '\'' +
                ",departure_time = '" + departureTime + '\'' +
                ",arrival_date = '" + arrivalDate + '\'' +
                ",trip_destination = '" + tripDestination + '\'' +
                "}";
    }
}
