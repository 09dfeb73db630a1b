/*
 * Gson model for a city list response: the list under "cities" and a long under "request_id".
 */
package com.belbeto.tracker.model.cyrovia.sura;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCitys {

    /**
     * Left null when the JSON has no cities key.
     */
    @Expose
    @SerializedName("cities")
    public List<CitiesItem>cities;

    @Expose
    @SerializedName("request_id")
    public long requestId;

    public List<CitiesItem> getCities() {
        return cities;
    }

    public long getRequestId() {
        return requestId;
    }

    public void setCities(List<CitiesItem> cities) {
        this.cities = cities;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    /**
     * The list prints through its own toString, inside single quotes.
     */
    @Override
    public String toString() {
        return
                "ResponseCitys{" +
                        "cities = '" + cities + '\'' +
                        ",request_id = '" + requestId + '\'' +
                        "}";
    }
}
