/*
 * A Gson response body that carries a list of AirportMapsTag groups under "objects", IndoorMap
 * entries under "indoor_maps", and a "type" string. toString prints the two lists but not the
 * type.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AirportMapsResponse {

    /**
     * Holds the fixed value "web".
     */
    public static final String TYPE = "web";

    @SerializedName("objects")
    @Expose
    public List<AirportMapsTag> list;

    @SerializedName("indoor_maps")
    @Expose
    public List<IndoorMap> indoorMaps;

    /**
     * Filled from the JSON key "type", not from a key named like the field.
     */
    @SerializedName("type")
    @Expose
    public String type_service;

    @Override
    public String toString() {
        return "AirportMapsResponse{" +
                "list=" + list +
                ", indoorMaps=" + indoorMaps +
                '}';
    }
}
