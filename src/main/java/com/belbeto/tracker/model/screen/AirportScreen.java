/*
 * Holds the airport fields Gson fills from JSON. AirportScreen$$Parcelable copies them into and
 * out of a Parcel through the public fields and the no-argument constructor.
 */
package com.belbeto.tracker.model.screen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the airport of a home screen (its "airport"). utcOffset is in hours.
 */
public class AirportScreen {
    @Expose
    @SerializedName("code")
    public String code;
    @Expose
    @SerializedName("city_code")
    public String mCityCode;
    @Expose
    @SerializedName("city_name")
    public String mCityName;
    @Expose
    @SerializedName("latitude")
    public String mLatitude;
    @Expose
    @SerializedName("longitude")
    public String mLongitude;
    /**
     * Because utcOffset is a primitive, it stays 0.0 when the JSON has no utc_offset key, which
     * reads the same as a zero offset.
     */
    @Expose
    @SerializedName("utc_offset")
    public double utcOffset;

    public AirportScreen() {
    }

    public String getCode() {
        return code;
    }

    public String getmLatitude() {
        return mLatitude;
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public double getUtcOffset() {
        return utcOffset;
    }
}
