/*
 * Top-level result of an activity search as decoded by Gson. It holds separate lists for
 * activities, transfers to the airport and transfers from it, plus error fields read from the
 * error, message, code and detail keys.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CyroviaActivityResponseList {
    /**
     * Starts at Long.MIN_VALUE. Because the class has a no-arg constructor, Gson keeps that value
     * when the JSON has no error key, so a missing error cannot be mistaken for 0.
     */
    @SerializedName("error")
    @Expose
    public long error = Long.MIN_VALUE;
    /**
     * Boxed, so a missing id stays null.
     */
    @SerializedName("id")
    @Expose
    public Long id;
    @SerializedName("activities")
    @Expose
    public List<CyroviaActivity> activities;
    @SerializedName("transfers_to_airport")
    @Expose
    public List<CyroviaActivity> transfersToAirport;
    @SerializedName("transfers_from_airport")
    @Expose
    public List<CyroviaActivity> transfersFromAirport;
    @SerializedName("message")
    @Expose
    public String errorMessage;
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("detail")
    @Expose
    public TouricoErrorDetail errorDetail;

    public CyroviaActivityResponseList() {
    }

    @Override
    public String toString() {
        return "CyroviaActivityResponseList{" +
                "id=" + id +
                ", activities=" + activities +
                ", transfersToAirport=" + transfersToAirport +
                ", transfersFromAirport=" + transfersFromAirport +
                ", errorMessage='" + errorMessage + '\'' +
                ", code='" + code + '\'' +
                ", errorDetail=" + errorDetail +
                ", error=" + error +
                '}';
    }
}
