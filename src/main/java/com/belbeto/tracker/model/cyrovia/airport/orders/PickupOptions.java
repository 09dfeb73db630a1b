/*
 * Holds a pickup option's name and int id, which Gson fills from the name and id keys.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PickupOptions {

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("id")
    public int id;

}
