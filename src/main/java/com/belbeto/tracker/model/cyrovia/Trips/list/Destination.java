/*
 * Holds one destination of a trip list entry, a city name and two int identifiers read by Gson.
 * toString renders them in the order id, city, destination_id.
 */
package com.belbeto.tracker.model.cyrovia.Trips.list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Destination {

    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("destination_id")
    @Expose
    public int destination_id;
    @SerializedName("id:")
    @Expose
    public int id;

    @Override
    public String
    toString() {
        return "{ id: " + id + ", city:" + city + ", destination_id:" + destination_id + " }";
    }
}
