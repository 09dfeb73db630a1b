/*
 * Serializable Gson model for an airport record: name, image URL, IATA code, time zone, nested
 * Location and id.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Class to represent a vip lounge airport
 *
 */
public class Airport implements Serializable {
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("imageURL")
    @Expose
    public String imageURL;
    /**
     * The JSON key is uppercase IATA while the field is lowercase iata; the SerializedName
     * annotation bridges the two, so renaming the field leaves the mapping intact.
     */
    @SerializedName("IATA")
    @Expose
    public String iata;
    @SerializedName("location")
    @Expose
    public Location location;
    @SerializedName("timeZone")
    @Expose
    public String timeZone;
    @SerializedName("id")
    @Expose
    public String id;

    @Override
    public String toString() {
        return "PlAirport{" +
                "name=" + name +
                ", imageURL=" + imageURL +
                ", iata=" + iata +
                ", location=" + location +
                ", timeZone=" + timeZone +
                ", id=" + id + '}';
    }
}
