/*
 * Gson model of one indoor floor plan; the JSON key floor_plan_number becomes the int level, and
 * location_plan becomes locationPlanId.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FloorPlan {
    @SerializedName("floor_plan_id")
    @Expose
    public String floorPlanId;
    @SerializedName("location_plan")
    @Expose
    public String locationPlanId;
    @SerializedName("floor_plan_number")
    @Expose
    public int level;
    @SerializedName("floor_plan_style")
    @Expose
    public String style;

    @SerializedName("name")
    @Expose
    public String name;
    /**
     * Gson uses this no-arg constructor, so every field begins null or 0 until the JSON fills it.
     */
    public FloorPlan(){}

    /**
     * Builds a plan without JSON; locationPlanId is not a parameter here, so it stays null.
     */
    public FloorPlan(String floorPlanId, String style, int level, String name) {
        this.floorPlanId = floorPlanId;
        this.style = style;
        this.level = level;
        this.name = name;
    }

    @Override
    public String toString() {
        return "FloorPlan{" +
                "floorPlanId='" + floorPlanId + '\'' +
                ", locationPlanId='" + locationPlanId + '\'' +
                ", level=" + level +
                ", style='" + style + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
