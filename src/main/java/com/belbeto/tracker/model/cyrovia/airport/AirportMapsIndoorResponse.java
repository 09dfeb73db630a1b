/*
 * A Gson response body whose "objects" array is parsed as IndoorMap entries. The same key holds
 * AirportMapsTag entries in AirportMapsResponse.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AirportMapsIndoorResponse {

    @SerializedName("objects")
    @Expose
    public List<IndoorMap> indoorMaps;

    @Override
    public String toString() {
        return  "AirportMapsResponse{" +
                ", indoorMaps=" + indoorMaps +
                '}';
    }
}
