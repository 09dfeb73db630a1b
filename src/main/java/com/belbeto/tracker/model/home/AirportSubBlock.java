/*
 * Describes an airport as Gson-mapped fields: code, name, image URL string and a nested
 * AirportLocationSubBlock under the key location. Fields are public and also reachable through
 * matching getters and setters.
 */
package com.belbeto.tracker.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirportSubBlock {


    @Expose
    @SerializedName("code")
    public String mAirportCode;


    @Expose
    @SerializedName("name")
    public String mAirportName;


    @Expose
    @SerializedName("image")
    public String mAirportImage;


    @Expose
    @SerializedName("location")
    public AirportLocationSubBlock mAirportLocation;


    public String getmAirportCode() {
        return mAirportCode;
    }

    public String getmAirportImage() {
        return mAirportImage;
    }

    public AirportLocationSubBlock getmAirportLocation() {
        return mAirportLocation;
    }

    public String getmAirportName() {
        return mAirportName;
    }


    public void setmAirportCode(String mAirportCode) {
        this.mAirportCode = mAirportCode;
    }

    public void setmAirportImage(String mAirportImage) {
        this.mAirportImage = mAirportImage;
    }

    public void setmAirportLocation(AirportLocationSubBlock mAirportLocation) {
        this.mAirportLocation = mAirportLocation;
    }

    public void setmAirportName(String mAirportName) {
        this.mAirportName = mAirportName;
    }

    /**
     * Leaves every field null. AirportSubBlock$$Parcelable.read uses it and then assigns each
     * field from the parcel.
     */
    public AirportSubBlock() {
    }

    /**
     * Sets code, name and location only, leaving mAirportImage null until setmAirportImage or
     * direct assignment fills it.
     */
    public AirportSubBlock(String mAirportCode, String mAirportName, AirportLocationSubBlock mAirportLocation) {
        this.mAirportCode = mAirportCode;
        this.mAirportName = mAirportName;
        this.mAirportLocation = mAirportLocation;
    }
}
