/*
 * JSON payload for one activity entry, filled in by the constructor and written by Gson under the
 * snake_case keys in its annotations. The int tripDestination links the entry to a trip
 * destination by number. Date and time go out as separate strings, exactly as given.
 */
package com.belbeto.tracker.model.cyrovia.Trips.itirenario.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestItemActivity {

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

    /** A transfer's destination address, set after construction; left out for other activities. */
    @SerializedName("arrival_address")
    @Expose
    public String arrivalAddress;

    @SerializedName("phone")
    @Expose
    public String phone;

    @SerializedName("activity_type")
    @Expose
    public String activityType;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("time")
    @Expose
    public String time;

    /**
     * A primitive int, so Gson always writes it, while a default Gson drops any String field that
     * is null.
     */
    @SerializedName("trip_destination")
    @Expose
    public int tripDestination;

    /**
     * Takes nine positional arguments, eight of them Strings. Swapping two of them still compiles
     * and sends the values under the wrong keys.
     */
    public RequestItemActivity(String date, String reservationId, String notes, String address, String phone, String activityType, String name, String time, int tripDestination) {
        this.date = date;
        this.reservationId = reservationId;
        this.notes = notes;
        this.address = address;
        this.phone = phone;
        this.activityType = activityType;
        this.name = name;
        this.time = time;
        this.tripDestination = tripDestination;
    }

    /**
     * Prints every field, including arrival_address, under the same keys as the JSON, with the int
     * tripDestination quoted like the strings.
     */
    public String toString()
    {
        return
                "RequestItemActivity{" +
                        "date = '" + date + '\'' +
                        ",reservation_id = '" + reservationId + '\'' +
                        ",notes = '" + notes + '\'' +
                        ",address = '" + address + '\'' +
                        ",arrival_address = '" + arrivalAddress + '\'' +
                        ",phone = '" + phone + '\'' +
                        ",activity_type = '" + activityType + '\'' +
                        ",name = '" + name + '\'' +
                        ",time = '" + time + '\'' +
                        ",trip_destination = '" + tripDestination + '\'' +
                        "}";
    }
}
