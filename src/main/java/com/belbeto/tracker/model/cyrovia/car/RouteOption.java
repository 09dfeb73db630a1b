/*
 * Plain data holder for one route choice that pairs its stations with a program list; Gson fills
 * the public fields from the JSON keys named in @SerializedName, and toString prints both nested
 * objects.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RouteOption implements Serializable {
    @SerializedName("program_list")
    @Expose
    public CarProgramList programList;
    @SerializedName("route_stations")
    @Expose
    public RouteStations routeStations;

    @Override
    public String toString() {
        return "RouteOption{" +
                "programList=" + programList +
                ", routeStations=" + routeStations +
                '}';
    }
}
