/*
 * Gson model for one policy: origin and destination codes, start and end dates, price and currency
 * kept as strings, a numeric id and customer id, a client name and a status.
 */
package com.belbeto.tracker.model.cyrovia.sura;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PolicyDetail {

    /**
     * Constant strings for the status field. status itself is a free String, so a value other than
     * these two is kept unchanged.
     */
    public static final String STATUS_ACTIVE = "active";
    public static final String STATUS_FINISHED = "finished";


    @Expose
    @SerializedName("origin_code")
    public String origin_code;

    @Expose
    @SerializedName("provider")
    public String provider;

    @Expose
    @SerializedName("price")
    public String price;

    @Expose
    @SerializedName("start_date_trip")
    public String start_date_trip;

    @Expose
    @SerializedName("currency")
    public String currency;

    @Expose
    @SerializedName("end_date_trip")
    public String end_date_trip;

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("customer_id")
    public int customer_id;

    @Expose
    @SerializedName("client_name")
    public String client_name;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("destination_code")
    public String destination_code;
}
