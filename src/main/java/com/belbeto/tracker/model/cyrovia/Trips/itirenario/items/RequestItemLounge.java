/*
 * JSON payload for an airport lounge entry: name, airport, a single terminal_level_sector string,
 * date, time, phone, reservation id, notes and the int tripDestination. The constructor sets every
 * field once, and Gson writes them under the annotated keys.
 */
package com.belbeto.tracker.model.cyrovia.Trips.itirenario.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestItemLounge {

    @SerializedName("date")
    @Expose
    public String date;

    @SerializedName("reservation_id")
    @Expose
    public String reservationId;

    @SerializedName("notes")
    @Expose
    public String notes;

    @SerializedName("phone")
    @Expose
    public String phone;

    /**
     * One free-form string holds terminal, level and sector together; nothing here splits or
     * checks it.
     */
    @SerializedName("terminal_level_sector")
    @Expose
    public String terminalLevelSector;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("time")
    @Expose
    public String time;

    @SerializedName("trip_destination")
    @Expose
    public int tripDestination;

    @SerializedName("airport")
    @Expose
    public String airport;

    /**
     * Takes nine positional arguments, with airport placed last, after the int tripDestination.
     * The eight Strings can be swapped without a compile error.
     */
    public RequestItemLounge(String date, String reservationId, String notes, String phone, String terminalLevelSector, String name, String time, int tripDestination, String airport) {
        this.date = date;
        this.reservationId = reservationId;
        this.notes = notes;
        this.phone = phone;
        this.terminalLevelSector = terminalLevelSector;
        this.name = name;
        this.time = time;
        this.tripDestination = tripDestination;
        this.airport = airport;
    }

    /**
     * Prints all nine fields under their JSON keys.
     */
    public String toString()
    {
        return 
                "RequestItemLounge{" +
                        "date = '" + date + '\'' +
                        ",reservation_id = '" + reservationId + '\'' +
                        ",notes = '" + notes + '\'' +
                        ",phone = '" + phone + '\'' +
                        ",terminal_level_sector = '" + terminalLevelSector + '\'' +
                        ",name = '" + name + '\'' +
                        ",time = '" + time + '\'' +
                        ",trip_destination = '" + tripDestination + '\'' +
                        ",airport = '" + airport + '\'' +
                        "}";
    }
}
