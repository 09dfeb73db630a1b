package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Same JSON shape as CyroviaActivityByIdResponse, without the getters.
 */
public class CyroviaActivityById {

    /**
     * Neither field has a default, so an absent key leaves it null.
     */
    @SerializedName("id")
    @Expose
    public String requestId;

    @SerializedName("activities")
    @Expose
    public List<CyroviaActivity> activities;

}
