/*
 * Gson model of an airport entry whose JSON keys are city, name and code. The Java names differ
 * from the keys, so the SerializedName value, not the field name, ties each field to its key.
 */
package com.belbeto.tracker.model.home.pl;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one of the last airports of the partner group.
 */
public class PlLastAffAirport {
    @Expose
    @SerializedName("city")
    public String cityName;
    @Expose
    @SerializedName("name")
    public String airportName;
    @Expose
    @SerializedName("code")
    public String airportCode;

    public PlLastAffAirport() {
    }

    public String getCityName() {
        return cityName;
    }

    public String getAirportName() {
        return airportName;
    }

    public String getAirportCode() {
        return airportCode;
    }
}
