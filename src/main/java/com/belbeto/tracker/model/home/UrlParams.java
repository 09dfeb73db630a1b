/*
 * Gson model holding six String values read from the keys dates, search_exp, location_code, radio,
 * longitude and latitude. The coordinates stay Strings, so no number parsing happens here.
 */
package com.belbeto.tracker.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UrlParams {

    @SerializedName("dates")
    @Expose
    public String mDates;
    @SerializedName("search_exp")
    @Expose
    public String mSearchExpresion;
    @SerializedName("location_code")
    @Expose
    public String mHotelLocationCode;
    @SerializedName("radio")
    @Expose
    public String mHotelRadio;
    @SerializedName("longitude")
    @Expose
    public String mHotelLongitude;
    @SerializedName("latitude")
    @Expose
    public String mHotelLatitude;

    public String getmDates() {
        return mDates;
    }

    public String getmSearchExpresion() {
        return mSearchExpresion;
    }

    public String getmHotelLocationCode() {
        return mHotelLocationCode;
    }

    public String getmHotelRadio() {
        return mHotelRadio;
    }

    public String getmHotelLongitude() {
        return mHotelLongitude;
    }

    public String getmHotelLatitude() {
        return mHotelLatitude;
    }

    /**
     * Sets only the dates, search expression and location code; radio, longitude and latitude stay
     * null.
     */
    public UrlParams(String mDates, String mSearchExpresion, String mHotelLocationCode) {
        this.mDates = mDates;
        this.mSearchExpresion = mSearchExpresion;
        this.mHotelLocationCode = mHotelLocationCode;
    }

    /**
     * Needed by UrlParams$$Parcelable.read, which creates the object empty and assigns its fields
     * afterwards.
     */
    public UrlParams() {
    }
}
