/*
 * A Gson-mapped regulation group with an id, a description, and a list of AirportRegulationItem
 * entries, which toString prints together.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AirportRegulation {

    @SerializedName("id")
    @Expose
    public long id;

    /**
     * Filled from the JSON key "name", so the group's name arrives in description.
     */
    @SerializedName("name")
    @Expose
    public String description;

    @SerializedName("items")
    @Expose
    public List<AirportRegulationItem> items;

    @Override
    public String toString() {
        return "AirportRegulation{" +
                "id=" + id +
                ", description='" + description + '\'' +
                ", items=" + items +
                '}';
    }
}
