/*
 * Request body for booking a lounge, mapped to and from JSON by Gson through the SerializedName
 * keys, which here match the field names.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BookLounge {

    @SerializedName("user")
    @Expose
    public User user;
    @SerializedName("targetBookingDate")
    @Expose
    public String targetBookingDate;
    @SerializedName("loungeId")
    @Expose
    public String loungeId;
    @SerializedName("flight")
    @Expose
    public Flight flight;
    /**
     * The Parcelable wrapper rebuilds this field as an ArrayList on read. toString leaves out
     * flight, passengers and rooms.
     */
    @SerializedName("passengers")
    @Expose
    public ArrayList<Passenger> passengers;
    @SerializedName("rooms")
    @Expose
    public int rooms;
    @SerializedName("inventoryId")
    @Expose
    public String inventoryId;



    @Override
    public String toString() {
        return "BookLounge{" +
                "inventoryId='" + inventoryId + '\'' +
                ", targetBookingDate='" + targetBookingDate + '\'' +
                ", user='" + user +'\'' +
                ", loungeId='" + loungeId + '\'' +
                '}';
    }
}
