/*
 * Gson model of an indoor map location with its floor plans. lat, long and zoom are kept as
 * strings exactly as they arrive in the JSON.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IndoorMap {
    @SerializedName("location_id")
    @Expose
    public String locationId;
    /**
     * The JSON "lat" and "long" keys land here as text, so any numeric use needs parsing.
     */
    @SerializedName("lat")
    @Expose
    public String latitude;
    @SerializedName("long")
    @Expose
    public String longitude;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("zoom")
    @Expose
    public String zoom;
    @SerializedName("floor_plans")
    @Expose
    public List<FloorPlan> floorPlans;

    @Override
    public String toString() {
        // Prints locationId, floorPlans and name, and leaves out the coordinates and zoom.
        return "IndoorMap{" +
                "locationId='" + locationId + '\'' +
                ", floorPlans=" + floorPlans +
                ", name='" + name + '\'' +
                '}';
    }
}
