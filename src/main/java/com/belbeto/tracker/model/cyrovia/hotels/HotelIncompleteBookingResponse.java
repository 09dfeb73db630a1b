/*
 * Gson model of a response whose "statuschange_incomplete" object is read into the inner Data,
 * which holds a status string and a list of errors.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotelIncompleteBookingResponse {
    @SerializedName("statuschange_incomplete")
    @Expose
    public Data data;

    public class Data {
        @SerializedName("status")
        @Expose
        public String status;

        @SerializedName("errors")
        @Expose
        public List<com.belbeto.tracker.api.utils.Error> errors;
    }
}
