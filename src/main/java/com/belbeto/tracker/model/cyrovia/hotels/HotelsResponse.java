/*
 * Gson model of a single-hotel response; data is filled from whichever of the keys hotel,
 * hotel_rates, hotel_info or hotels appears.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class
HotelsResponse {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("prices")
    public Prices prices;

    @Expose
    @SerializedName(value = "hotel", alternate = {"hotel_rates","hotel_info", "hotels"})
    public HotelSearchItem data;
}
