/*
 * Gson-mapped description of a place read from snake_case JSON, with its coordinates kept as
 * strings. Constants list several destination kind values.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Destination {

    /**
     * String values naming destination kinds: city, country, city location, continent and state.
     */
    public static final String CITY_TYPE = "city";
    public static final String COUNTRY_TYPE = "country";
    public static final String CITY_LOCATION_TYPE = "city_location";
    public static final String CONTINENT_TYPE = "continent";
    public static final String STATE_TYPE = "state";

    @Expose
    @SerializedName("destination_code")
    public String destinationCode;

    @Expose
    @SerializedName("name")
    public String name;

    /**
     * Latitude and longitude arrive as strings, so they must be parsed before any numeric use.
     */
    @Expose
    @SerializedName("city_latitude")
    public String cityLatitude;

    @Expose
    @SerializedName("element_type")
    public String elementType;

    @Expose
    @SerializedName("destination_id")
    public String destinationId;

    @Expose
    @SerializedName("provider")
    public String provider;

    @Expose
    @SerializedName("country")
    public String country;

    @Expose
    @SerializedName("city_longitude")
    public String cityLongitude;

    @Expose
    @SerializedName("type")
    public String type;

    /**
     * A primitive int, so an id missing from the JSON leaves 0 rather than null.
     */
    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("state")
    public String state;

    @Expose
    @SerializedName("location")
    public String location;


    public Destination() {
    }


    /**
     * Prints every field except country and state.
     */
    @Override
    public String toString() {
        return "Destination{" +
                "destinationCode='" + destinationCode + '\'' +
                ", name='" + name + '\'' +
                ", cityLatitude='" + cityLatitude + '\'' +
                ", elementType='" + elementType + '\'' +
                ", destinationId='" + destinationId + '\'' +
                ", provider='" + provider + '\'' +
                ", cityLongitude='" + cityLongitude + '\'' +
                ", type='" + type + '\'' +
                ", id=" + id +
                ", location='" + location + '\'' +
                '}';
    }
}
