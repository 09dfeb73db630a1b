/*
 * Gson model of one rate detail: the meal, a list of Pax for occupancy, its price, the room, and
 * strings including name, remark, payment and room code, each mapped from a JSON key.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HotelRateDetails {
    @SerializedName("meal")
    @Expose
    public Meal  meal;

    /**
     * Starts empty, so a missing JSON key leaves an empty list rather than null.
     */
    @SerializedName("occupancy")
    @Expose
    public List<Pax> occupancy = new ArrayList<>();

    @SerializedName("price")
    @Expose
    public Price price;

    @SerializedName("num")
    @Expose
    public String num;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("remark")
    @Expose
    public String remark;

    @SerializedName("payment")
    @Expose
    public String payment;

    @SerializedName("room_code")
    @Expose
    public String roomCode;

    @SerializedName("cnx")
    @Expose
    public String cnx;

    @SerializedName("pkg")
    @Expose
    public String pkg;

    @SerializedName("room")
    @Expose
    public Room room;
}
