/*
 * Holds one place's address, city, state and country codes and names, optional coordinates and a
 * destination id. Gson maps each field by the key in its SerializedName, and Location$$Parcelable
 * copies every field through an Android Parcel.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Location implements Serializable{

    @Expose
    @SerializedName("destinationId")
    public int destinationId = 0;

    @Expose
    @SerializedName("city")
    public String city;

    @Expose
    @SerializedName("searchingState")
    public String searchingState;

    @Expose
    @SerializedName("countryCode")
    public String countryCode;

    @Expose
    @SerializedName("countryName")
    public String countryName;

    /**
     * A boxed Double lets a missing coordinate stay null, and the parcel wrapper keeps that null
     * by writing a marker.
     */
    @Expose
    @SerializedName("longitude")
    public Double longitude;

    @Expose
    @SerializedName("location")
    public String location;

    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("latitude")
    public Double latitude;

    @Expose
    @SerializedName("searchingCity")
    public String searchingCity;

    @Expose
    @SerializedName("stateCode")
    public String stateCode;

    /**
     * Sets only city, countryName and stateCode; every other field keeps its default, which is
     * null, or 0 for destinationId.
     */
    public Location(String city, String countryName, String stateCode) {
        this.city = city;
        this.countryName = countryName;
        this.stateCode = stateCode;
    }

    /**
     * Location$$Parcelable.read calls this no-argument constructor and then assigns each field
     * from the parcel.
     */
    public Location() {
    }


    @Override
    public String toString() {
        return "Location{" +
                "city='" + city + '\'' +
                ", searchingState='" + searchingState + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", countryName='" + countryName + '\'' +
                ", longitude='" + longitude + '\'' +
                ", location='" + location + '\'' +
                ", address='" + address + '\'' +
                ", latitude='" + latitude + '\'' +
                ", searchingCity='" + searchingCity + '\'' +
                ", stateCode='" + stateCode + '\'' +
                '}';
    }
}
