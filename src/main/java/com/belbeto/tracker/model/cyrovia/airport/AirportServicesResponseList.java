/*
 * Generic Gson envelope in which "type" fills type_service and "objects" fills a list of T. The
 * static constants are not instance state, so Gson neither reads nor writes them.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AirportServicesResponseList<T> {
    @SerializedName("type")
    @Expose
    public String type_service;
    @SerializedName("objects")
    @Expose
    public List<T> list;

    public static final String TYPE = "web";
    public static final String DEPARTURES = "departures";
    public static final String ARRIVALS = "arrivals";

    @Override
    public String toString() {
        // Prints only the list and leaves out type_service.
        return "AirportServicesResponseList{" +
                "list=" + list +
                '}';
    }
}
