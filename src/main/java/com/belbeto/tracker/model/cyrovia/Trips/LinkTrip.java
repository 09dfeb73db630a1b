/*
 * Gson model of a named entry with a long id and a linked flag, each taken from its same-named
 * JSON key.
 */
package com.belbeto.tracker.model.cyrovia.Trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkTrip {
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("linked")
    public boolean linked;
}
