/*
 * Gson model of an airport entry whose JSON keys iata, affiliate_id and name map one to one onto
 * fields.
 */
package com.belbeto.tracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WifiAirportsAvailables {
    @SerializedName("iata")
    @Expose
    public String iata;

    @SerializedName("affiliate_id")
    @Expose
    public int affiliate_id;

    @SerializedName("name")
    @Expose
    public String name;
}
