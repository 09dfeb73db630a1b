/*
 * Gson model of one hotel rate: source, mesh, price, location, rate and provider codes, a list of
 * HotelRateDetails under the JSON key "rate", and a list of cancellations.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HotelRate {
    @SerializedName("source")
    @Expose
    public String source;

    @SerializedName("mesh")
    @Expose
    public String mesh;

    @SerializedName("price")
    @Expose
    public Price price;

    @SerializedName("location")
    @Expose
    public Location location;

    @SerializedName("rate_code")
    @Expose
    public String rateCode;

    @SerializedName("provider_booking_code")
    @Expose
    public String providerBookingCode;


    @SerializedName("provider_code")
    @Expose
    public String providerCode;

    /**
     * Starts empty, unlike cancellations, which stays null when the JSON has no such key.
     */
    @SerializedName("rate")
    @Expose
    public List<HotelRateDetails> rate = new ArrayList<HotelRateDetails>();

    @SerializedName("cancellations")
    @Expose
    public List<Cancellation> cancellations;
}
