/*
 * A Gson-mapped group of airport maps under one tag, with a service address read from the JSON key
 * "url". The static getUrls pulls the image address out of each map in a list.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AirportMapsTag {

    @SerializedName("tag")
    @Expose
    public String tag;

    @SerializedName("url")
    @Expose
    public String url_service;

    @SerializedName("maps")
    @Expose
    public List<AirportMap> maps;

    @Override
    public String toString() {
        return "AirportMapsTag{" +
                "tag='" + tag + '\'' +
                ", maps=" + maps +
                '}';
    }

    /**
     * Returns a new list with one entry per map, in input order, each taken from imageUrl. A null
     * imageUrl is added as null, an empty input gives an empty list, and a null input throws
     * NullPointerException in the loop.
     */
    public static List<String> getUrls(List<AirportMap> geolocalisations){
        List<String> urls = new ArrayList<>();
        for(AirportMap airportMap : geolocalisations){
            urls.add(airportMap.imageUrl);
        }
        return urls;
    }
}
