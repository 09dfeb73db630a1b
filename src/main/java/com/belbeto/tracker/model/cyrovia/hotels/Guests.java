/*
 * Gson model wrapping the JSON guest array; the list is null when that key is absent.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Guests {

    @SerializedName("guest")
    @Expose
    public List<Guest> guest;

}
