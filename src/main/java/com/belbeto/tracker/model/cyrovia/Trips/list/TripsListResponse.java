/*
 * Describes one trip in a trip list: name, photo URL, start and end dates as raw strings, a String
 * id, and its destinations, all read by Gson under snake_case keys.
 */
package com.belbeto.tracker.model.cyrovia.Trips.list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TripsListResponse {

    public List<Destination> getDestination() {
        return destination;
    }

    public String getUrl_photo() {
        return url_photo;
    }

    @SerializedName("destinations")
    @Expose
    public List<Destination> destination = new ArrayList<>();
    @SerializedName("final_date")
    @Expose
    public String final_date;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("url_photo")
    @Expose
    public String url_photo;
    /**
     * id is a String here, unlike the int ids of the itinerary items.
     */
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("initial_date")
    @Expose
    public String initial_date;

    public String getId() {
        return id;
    }
}
