/*
 * Gson wrapper for a booking response: an id, plus one data object read from any of four
 * alternative keys.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HotelBookRefResponse {

    @SerializedName("id")
    @Expose
    public String responseId;
    @SerializedName(value = "hotel_book_create", alternate = {"hotel_book_confirm", "cancel", "booking_name_change"})
    @Expose
    public HotelBookRefResponseData data;

}
