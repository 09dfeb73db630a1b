/*
 * JSON model holding booking and id as longs, an item_type string and a link flag, bound by Gson
 * annotations.
 */
package com.belbeto.tracker.model.cyrovia.Trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingTrips {
    @Expose
    @SerializedName("booking")
    public long booking;

    @Expose
    @SerializedName("item_type")
    public String item_type;

    @Expose
    @SerializedName("link")
    public boolean link;

    @Expose
    @SerializedName("id")
    public long id;
}
