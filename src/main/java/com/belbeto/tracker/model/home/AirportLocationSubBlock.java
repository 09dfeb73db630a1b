/*
 * Holds an airport's city and country code, mapped by Gson from the keys city and country_code.
 * The no-arg constructor is what AirportLocationSubBlock$$Parcelable.read uses before assigning
 * both fields.
 */
package com.belbeto.tracker.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirportLocationSubBlock {

    public AirportLocationSubBlock(String mAirportCity, String mAirportCountry) {
        this.mAirportCity = mAirportCity;
        this.mAirportCountry = mAirportCountry;
    }



    @Expose
    @SerializedName("city")
    public String mAirportCity;

    @Expose
    @SerializedName("country_code")
    public String mAirportCountry;

    public AirportLocationSubBlock() {
    }
}
