/*
 * A Gson-mapped parking entry with a numeric id and a name.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirportParkingItem {

    @SerializedName("id")
    @Expose
    public long id;

    @SerializedName("name")
    @Expose
    public String name;
}
