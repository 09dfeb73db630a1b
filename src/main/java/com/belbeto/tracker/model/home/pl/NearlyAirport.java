/*
 * Gson model for an airport near a point, with its city, name, code, country, city code and
 * distance. Each value can be reached through a public field and through a getter.
 */
package com.belbeto.tracker.model.home.pl;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NearlyAirport {

    @Expose
    @SerializedName("city")
    public String mCityName;
    @Expose
    @SerializedName("name")
    public String mAirportName;
    @Expose
    @SerializedName("code")
    public String mAirportCode;
    @Expose
    @SerializedName("country")
    public String mAirportCountry;
    @Expose
    @SerializedName("city_code")
    public String mCityCode;
    /**
     * Boxed Float, so it is null rather than 0 when "distance_between_points" is absent; unboxing
     * a null value here throws NullPointerException.
     */
    @Expose
    @SerializedName("distance_between_points")
    public Float mDistanceFromPoint;

    public String getmAirportCode() {
        return mAirportCode;
    }

    public String getmAirportCountry() {
        return mAirportCountry;
    }

    public String getmAirportName() {
        return mAirportName;
    }

    public String getmCityCode() {
        return mCityCode;
    }

    public String getmCityName() {
        return mCityName;
    }

    public Float getmDistanceFromPoint() {
        return mDistanceFromPoint;
    }
}
