/*
 * Gson model of a hotel booking voucher, with each field bound to the snake_case JSON key in its
 * annotation. It carries hotel address and contact details, the room count, per-room meals, the
 * payer, remarks, cancellation rules and an error text. toString lists every field for logging.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookingVoucherInfo {
    @Expose
    @SerializedName("city")
    public String city;

    /**
     * A primitive long, so a missing num_rooms key leaves 0 rather than null.
     */
    @Expose
    @SerializedName("num_rooms")
    public long numRooms;

    /**
     * Stays null, not empty, when the JSON has no rooms_meals key, so callers must check before
     * iterating; cancellations behaves the same.
     */
    @Expose
    @SerializedName("rooms_meals")
    public List<RoomMeal> roomsMeals = null;

    @Expose
    @SerializedName("payable_by")
    public String payableBy;

    @Expose
    @SerializedName("fax")
    public String fax;

    @Expose
    @SerializedName("cancellations")
    public List<Cancellation> cancellations = null;

    @Expose
    @SerializedName("phone")
    public String phone;

    @Expose
    @SerializedName("street")
    public String street;

    @Expose
    @SerializedName("remarks")
    public String remarks;

    @Expose
    @SerializedName("country_name")
    public String countryName;

    @Expose
    @SerializedName("hotel_name")
    public String hotelName;

    /**
     * Text from the error key; null when the response has no such key.
     */
    @Expose
    @SerializedName("error")
    public String error;

    @Override
    public String toString() {
        return "BookingVoucherInfo{" +
                ", city='" + city + '\'' +
                ", numRooms=" + numRooms +
                ", roomsMeals=" + roomsMeals +
                ", payableBy='" + payableBy + '\'' +
                ", fax=" + fax +
                ", cancellations=" + cancellations +
                ", phone='" + phone + '\'' +
                ", street='" + street + '\'' +
                ", remarks=" + remarks +
                ", countryName='" + countryName + '\'' +
                ", hotelName='" + hotelName + '\'' +
                ", error='" + error + '\'' +
                '}';
    }
}
