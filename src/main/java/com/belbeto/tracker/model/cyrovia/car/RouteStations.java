/*
 * Plain data holder for a route's stations: a general station list, a list of drop-off stations
 * and a single pick-up station, all filled by Gson from the JSON keys in @SerializedName.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RouteStations implements Serializable {
    @SerializedName("stations")
    @Expose
    public List<Station> stations = null;

    @SerializedName("drop_off_stations")
    @Expose
    public List<Station> dropOffStations;

    @SerializedName("pick_up_station")
    @Expose
    public Station pickUpStation;

    @Override
    public String toString() {
        return "RouteStations{" +
                "stations=" + stations +
                ", dropOffStation=" + dropOffStations +
                ", pickUpStation=" + pickUpStation +
                '}';
    }
}
