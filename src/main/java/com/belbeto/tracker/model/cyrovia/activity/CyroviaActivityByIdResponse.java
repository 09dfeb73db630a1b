/*
 * Gson model of a request id and its activity list, read through two getters that return the
 * stored fields themselves, so callers share the same list object that Gson built.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CyroviaActivityByIdResponse {

    @SerializedName("id")
    @Expose
    public String requestId;

    @SerializedName("activities")
    @Expose
    public List<CyroviaActivity> activities;


    public List<CyroviaActivity> getActivities() {
        return activities;
    }

    public String getRequestId() {
        return requestId;
    }
}
