/*
 * JSON payload for a restaurant booking: name, address, phone, date and time strings, reservation
 * id, notes and the int tripDestination. The constructor sets them, and Gson writes them under the
 * annotated keys.
 */
package com.belbeto.tracker.model.cyrovia.Trips.itirenario.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestItemRestaurant {

    @SerializedName("date")
    @Expose
    public String date;

    @SerializedName("reservation_id")
    @Expose
    public String reservationId;

    @SerializedName("notes")
    @Expose
    public String notes;

    @SerializedName("address")
    @Expose
    public String address;

    @SerializedName("phone")
    @Expose
    public String phone;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("time")
    @Expose
    public String time;

    /**
     * A primitive int, so Gson writes it even when the caller passed 0, while a default Gson drops
     * any String field left null.
     */
    @SerializedName("trip_destination")
    @Expose
    public int tripDestination;

    /**
     * Takes eight positional arguments, seven of them Strings, in the same order as the fields. A
     * swap still compiles and sends values under the wrong keys.
     */
    public RequestItemRestaurant(String date, String reservationId, String notes, String address, String phone, String name, String time, int tripDestination) {
        this.date = date;
        this.reservationId = reservationId;
        this.notes = notes;
        this.address = address;
        this.phone = phone;
        this.name = name;
        this.time = time;
        this.tripDestination = tripDestination;
    }

    /**
     * Prints all eight fields under their JSON keys.
     */
    public String toString()
    {
        return
                "RequestItemRestaurant{" +
                        "date = '" + date + '\'' +
                        ",reservation_id = '" + reservationId + '\'' +
                        ",notes = '" + notes + '\'' +
                        ",address = '" + address + '\'' +
                        ",phone = '" + phone + '\'' +
                        ",name = '" + name + '\'' +
                        ",time = '" + time + '\'' +
                        ",trip_destination = '" + tripDestination + '\'' +
                        "}";
    }
}
