/*
 * Gson model for a destination that carries two groups of fields. One group holds the city name,
 * destination id and country name. The other holds a "nearly" name, country and distance read from
 * different keys. Each field has a getter.
 */
package com.belbeto.tracker.model.home.pl;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlDestiny {

    @Expose
    @SerializedName("city_name")
    public String mCityName;
    @Expose
    @SerializedName("destination_id")
    public String mDestinationId;
    @Expose
    @SerializedName("country_name")
    public String mCountryName;

    /**
     * Read from "name" rather than "city_name"; which group of fields is filled depends on the
     * keys in the JSON.
     */
    @Expose
    @SerializedName("name")
    public String mNearlyCityName;

    @Expose
    @SerializedName("country")
    public String mNearlyCountryName;

    /**
     * Boxed Float, so it is null when its key is absent.
     */
    @Expose
    @SerializedName("distance_between_points")
    public Float mNearlyDistance;


    public String getmCityName() {
        return mCityName;
    }

    public String getmCountryName() {
        return mCountryName;
    }

    public String getmDestinationId() {
        return mDestinationId;
    }

    public String getmNearlyCityName() {
        return mNearlyCityName;
    }

    public String getmNearlyCountryName() {
        return mNearlyCountryName;
    }

    public Float getmNearlyDistance() {
        return mNearlyDistance;
    }
}
