/*
 * A Gson-mapped parking service with an id, a description, and a list of AirportParkingItem
 * entries, which toString prints together.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AirportParkingService {

    @SerializedName("id")
    @Expose
    public long id;

    /**
     * Filled from the JSON key "name", so the service's name arrives in description.
     */
    @SerializedName("name")
    @Expose
    public String description;

    @SerializedName("items")
    @Expose
    public List<AirportParkingItem> items;

    @Override
    public String toString() {
        return "AirportParking{" +
                "id=" + id +
                ", description='" + description + '\'' +
                ", items=" + items +
                '}';
    }
}
