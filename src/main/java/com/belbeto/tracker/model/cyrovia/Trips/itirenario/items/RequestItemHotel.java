/*
 * JSON payload for a hotel stay, filled in by the constructor and written by Gson under the
 * annotated keys. Check-in and check-out each have a separate date string and time string, stored
 * as given. tripDestination links the stay to a trip destination by number.
 */
package com.belbeto.tracker.model.cyrovia.Trips.itirenario.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestItemHotel {

    @SerializedName("reservation_id")
    @Expose
    public String reservationId;

    @SerializedName("notes")
    @Expose
    public String notes;

    @SerializedName("check_out_date")
    @Expose
    public String checkOutDate;

    @SerializedName("address")
    @Expose
    public String address;

    @SerializedName("check_in_time")
    @Expose
    public String checkInTime;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("check_out_time")
    @Expose
    public String checkOutTime;

    @SerializedName("check_in_date")
    @Expose
    public String checkInDate;

    @SerializedName("trip_destination")
    @Expose
    public int tripDestination;

    @SerializedName("phone")
    @Expose
    public String phone;

    /**
     * Takes ten positional arguments, with phone placed after the int tripDestination. The nine
     * Strings can be swapped without a compile error, which sends values under the wrong keys.
     */
    public RequestItemHotel(String reservationId, String notes, String checkOutDate, String address, String checkInTime, String name, String checkOutTime, String checkInDate, int tripDestination, String phone) {
        this.reservationId = reservationId;
        this.notes = notes;
        this.checkOutDate = checkOutDate;
        this.address = address;
        this.checkInTime = checkInTime;
        this.name = name;
        this.checkOutTime = checkOutTime;
        this.checkInDate = checkInDate;
        this.tripDestination = tripDestination;
        this.phone = phone;
    }

    /**
     * Leaves out phone, which the JSON still carries; the other nine fields appear under their
     * keys.
     */
    public String toString()
    {
        return
                "RequestItemHotel{" +
                        "reservation_id = '" + reservationId + '\'' +
                        ",notes = '" + notes + '\'' +
                        ",check_out_date = '" + checkOutDate + '\'' +
                        ",address = '" + address + '\'' +
                        ",check_in_time = '" + checkInTime + '\'' +
                        ",name = '" + name + '\'' +
                        ",check_out_time = '" + checkOutTime + '\'' +
                        ",check_in_date = '" + checkInDate + '\'' +
                        ",trip_destination = '" + tripDestination + '\'' +
                        "}";
    }
}
