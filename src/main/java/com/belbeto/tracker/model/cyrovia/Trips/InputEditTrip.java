/*
 * Gson body carrying one name field under the key name.
 */
package com.belbeto.tracker.model.cyrovia.Trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InputEditTrip {
    @Expose
    @SerializedName("name")
    public String name;
}
