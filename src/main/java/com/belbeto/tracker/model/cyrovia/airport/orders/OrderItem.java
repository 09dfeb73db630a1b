/*
 * Holds one item's name, int quantity and double price, which Gson fills from the JSON keys given
 * in SerializedName.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderItem {

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("quantity")
    public int quantity;

    @Expose
    @SerializedName("price")
    public double price;
}
