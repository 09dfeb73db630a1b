/*
 * Holds the location fields Gson fills from JSON, where each SerializedName key differs from the
 * Java name, as in airport_code to airportCode. SectionLocation$$Parcelable reads and writes the
 * public fields directly and builds instances through the no-argument constructor, so renaming a
 * field or removing that constructor breaks it.
 */
package com.belbeto.tracker.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the place a home section or block refers to (its "location").
 */
public class SectionLocation {
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("airport_code")
    public String airportCode;
    @Expose
    @SerializedName("city_code")
    public String cityCode;
    @Expose
    @SerializedName("city_name")
    public String cityName;
    /**
     * Coordinates stay strings exactly as sent, since nothing here parses them, so callers convert
     * them and handle null or malformed text.
     */
    @Expose
    @SerializedName("latitude")
    public String latitude;
    @Expose
    @SerializedName("longitude")
    public String longitude;
    @Expose
    @SerializedName("destination_id")
    public String destinationId;

    public SectionLocation() {
    }

    public String getType() {
        return type;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getDestinationId() {
        return destinationId;
    }
}
