/*
 * Gson model of an airport Wi-Fi entry: a long id, a text and a list of AirportWifiItem entries
 * read from "items".
 */
package com.belbeto.tracker.model.cyrovia.airport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AirportWifi {
    @SerializedName("id")
    @Expose
    public long id;
    /**
     * The JSON "name" key is stored in description.
     */
    @SerializedName("name")
    @Expose
    public String description;
    @SerializedName("items")
    @Expose
    public List<AirportWifiItem> items;


    @Override
    public String toString() {
        return "airportWifi{" +
                "id=" + id +
                ", description='" + description + '\'' +
                ", items=" + items +
                '}';
    }
}
