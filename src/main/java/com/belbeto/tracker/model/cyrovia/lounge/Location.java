/*
 * Describes a place, with address and terminal details, a latitude and longitude pair and a
 * radius. It is mapped from JSON by Gson and is also Serializable, and Location$$Parcelable copies
 * all these fields in its own fixed order.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Location implements Serializable {

    @SerializedName("airside")
    @Expose
    public boolean airside;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("postalCode")
    @Expose
    public String postalCode;
    /**
     * Stored as float, so coordinates parsed from JSON keep only single precision, about seven
     * significant digits.
     */
    @SerializedName("latitude")
    @Expose
    public float latitude;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("terminal")
    @Expose
    public String terminal;
    @SerializedName("terminalDirections")
    @Expose
    public String terminalDirections;
    @SerializedName("countryCode")
    @Expose
    public String countryCode;
    @SerializedName("district")
    @Expose
    public String district;
    @SerializedName("street1")
    @Expose
    public String street1;
    @SerializedName("stateCode")
    @Expose
    public String stateCode;
    @SerializedName("street2")
    @Expose
    public String street2;
    @SerializedName("countryName")
    @Expose
    public String countryName;
    @SerializedName("radius")
    @Expose
    public int radius;
    @SerializedName("longitude")
    @Expose
    public float longitude;

    /**
     * Prints every field, in an order that matches neither the declarations nor the parcel layout.
     */
    @Override
    public String toString() {
        return "Location{" +
                "city=" + city +
                ", description=" + description +
                ", district=" + district +
                ", street1=" + street1 +
                ", street2=" + street2 +
                ", longitude=" + longitude +
                ", countryCode=" + countryCode +
                ", postalCode=" + postalCode +
                ", radius=" + radius +
                ", stateCode=" + stateCode +
                ", latitude=" + latitude +
                ", countryName=" + countryName +
                ", terminal=" + terminal +
                ", terminalDirections=" + terminalDirections +
                ", airside=" + airside +
                '}';
    }

    /**
     * Leaves all fields at Java defaults (false, 0 and null); Location$$Parcelable.read uses it
     * before filling the fields in.
     */
    public Location() {
    }

    /**
     * Takes longitude first and latitude second, the reverse of the usual latitude, longitude
     * order, so callers must pass them that way round; all other fields stay at their defaults.
     */
    public Location(float longitude, float latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
