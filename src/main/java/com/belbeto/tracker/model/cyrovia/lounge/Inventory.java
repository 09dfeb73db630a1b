/*
 * Holds an inventory's id, booking type and price list as Gson-mapped fields.
 * Inventory$$Parcelable writes exactly these three fields, so any field added here also needs
 * matching write and read steps there.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Inventory {
    @SerializedName("inventoryId")
    @Expose
    public String inventoryId;
    @SerializedName("bookingType")
    @Expose
    public BookingType bookingType;
    @SerializedName("prices")
    @Expose
    public List<Price> prices = null;

    @Override
    public String toString() {
        return "Inventory{" +
                "inventoryId=" + inventoryId +
                ", bookingType=" + bookingType +
                ", prices=" + prices +
                '}';
    }
}
