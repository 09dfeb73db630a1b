/*
 * Gson model of a VIP hall with an id, name, description and a list of image strings, filled from
 * the JSON keys given in @SerializedName.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AirportVipHall {
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("images")
    @Expose
    public List<String> images;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("id")
    @Expose
    public long id;

    @Override
    public String toString() {
        // Lists id first, quotes name and description, and prints images through the list's own
        // toString.
        return "AirportVipHall{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", images=" + images +
                '}';
    }
}
