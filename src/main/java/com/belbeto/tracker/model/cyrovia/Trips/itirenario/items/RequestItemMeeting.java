/*
 * JSON payload for a meeting entry with a begin and an end, each given as a separate date string
 * and time string. It also carries a name, an address, notes and the int tripDestination, and Gson
 * writes everything under the annotated keys.
 */
package com.belbeto.tracker.model.cyrovia.Trips.itirenario.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestItemMeeting {

    @SerializedName("end_date")
    @Expose
    public String endDate;

    @SerializedName("notes")
    @Expose
    public String notes;

    @SerializedName("address")
    @Expose
    public String address;

    @SerializedName("begin_date")
    @Expose
    public String beginDate;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("end_time")
    @Expose
    public String endTime;

    @SerializedName("begin_time")
    @Expose
    public String beginTime;

    @SerializedName("trip_destination")
    @Expose
    public int tripDestination;

    /**
     * The parameters put end values before begin values: endDate comes first and beginTime
     * seventh. A call written in begin-then-end order still compiles and swaps the two.
     */
    public RequestItemMeeting(String endDate, String notes, String address, String beginDate, String name, String endTime, String beginTime, int tripDestination) {
        this.endDate = endDate;
        this.notes = notes;
        this.address = address;
        this.beginDate = beginDate;
        this.name = name;
        this.endTime = endTime;
        this.beginTime = beginTime;
        this.tripDestination = tripDestination;
    }

    /**
     * Prints all eight fields under their JSON keys.
     */
    public String toString()
    {
        return
                "RequestItemMeeting{" +
                        "end_date = '" + endDate + '\'' +
                        ",notes = '" + notes + '\'' +
                        ",address = '" + address + '\'' +
                        ",begin_date = '" + beginDate + '\'' +
                        ",name = '" + name + '\'' +
                        ",end_time = '" + endTime + '\'' +
                        ",begin_time = '" + beginTime + '\'' +
                        ",trip_destination = '" + tripDestination + '\'' +
                        "}";
    }
}
