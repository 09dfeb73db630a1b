/*
 * Gson-mapped reservation summary that holds a currency, a total price as a string, a reservation
 * list, a group id and a package flag.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailedReservationInfo {

    @Expose
    @SerializedName("currency")
    public String currency;

    /**
     * Stays null, not empty, when the JSON has no reservations key.
     */
    @Expose
    @SerializedName("reservations")
    public List<Reservation> reservations = null;

    @Expose
    @SerializedName("totalPrice")
    public String totalPrice;

    /**
     * Mapped from the upper-case RGID key.
     */
    @Expose
    @SerializedName("RGID")
    public String rgId;

    /**
     * A primitive boolean, so it is false when absent.
     */
    @Expose
    @SerializedName("isPackage")
    public boolean isPackage;

    public DetailedReservationInfo() {
    }

    @Override
    public String toString() {
        return "DetailedReservationInfo{" +
                "currency='" + currency + '\'' +
                ", reservations=" + reservations +
                ", totalPrice='" + totalPrice + '\'' +
                ", rgId='" + rgId + '\'' +
                ", isPackage=" + isPackage +
                '}';
    }
}
