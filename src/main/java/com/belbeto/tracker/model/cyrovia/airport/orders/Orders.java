/*
 * Holds the open and closed order lists that Gson reads from the keys orders_open and
 * orders_close. Either list stays null when its key is missing.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Orders {

    @Expose
    @SerializedName("orders_open")
    public List<OrderObject> orders_open;

    @Expose
    @SerializedName("orders_close")
    public List<OrderObject> orders_close;

}
