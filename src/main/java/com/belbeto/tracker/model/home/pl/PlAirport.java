package com.belbeto.tracker.model.home.pl;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlAirport {

    @Expose
    @SerializedName("airport_city")
    public String mCityName;
    /**
     * Read from "city_name", a different key from the "airport_city" key behind mCityName; it has
     * a getter but no setter.
     */
    @Expose
    @SerializedName("city_name")
    public String mLastAirportCityName;
    @Expose
    @SerializedName("airport_name")
    public String mAirportName;
    @Expose
    @SerializedName("airport_code")
    public String mAirportCode;
    @Expose
    @SerializedName("affiliate_id")
    public String mAffiliateId;
    /**
     * Primitive int, so it is 0 rather than null when "id" is absent.
     */
    @Expose
    @SerializedName("id")
    public int mId;
    @Expose
    @SerializedName("image")
    public String mAirportImageUrl;

    /**
     * Returns a new instance with fixed sample values in every field except mLastAirportCityName,
     * which stays null. Each call builds a fresh object, so callers may change the result freely.
     */
    public static PlAirport getFakeAirport(){
        PlAirport pl = new PlAirport();
        pl.mCityName = "caracas";
        pl.mAirportCode = "SBA";
        pl.mAirportName = "Aeropuerto internacional Simon Bolivar";
        pl.mAffiliateId = "50";
        pl.mId = 1;
        // Sample image address that is only stored here; this class never loads it.
        pl.mAirportImageUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRhK3-at0vpgh2rsqk8ZolsoB4xjYfBT37yZ6b9dHc6ojIDjrSp-w";
        return pl;
    }

    public String getmAffiliateId() {
        return mAffiliateId;
    }

    public String getmAirportCode() {
        return mAirportCode;
    }

    public String getmAirportImageUrl() {
        return mAirportImageUrl;
    }

    public String getmAirportName() {
        return mAirportName;
    }

    public String getmCityName() {
        return mCityName;
    }

    public void setmAffiliateId(String mAffiliateId) {
        this.mAffiliateId = mAffiliateId;
    }

    public void setmAirportCode(String mAirportCode) {
        this.mAirportCode = mAirportCode;
    }

    public void setmAirportName(String mAirportName) {
        this.mAirportName = mAirportName;
    }

    public void setmCityName(String mCityName) {
        this.mCityName = mCityName;
    }

    public String getmLastAirportCityName() {
        return mLastAirportCityName;
    }
}
