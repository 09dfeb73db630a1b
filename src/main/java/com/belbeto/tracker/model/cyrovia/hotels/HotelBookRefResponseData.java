/*
 * Inner payload of a booking response: the booking reference, a remark, who pays, any
 * cancellations and any errors.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotelBookRefResponseData {

    @SerializedName("ref")
    @Expose
    public HotelBookingRef ref;
    @SerializedName("remark")
    @Expose
    public String remark;
    /**
     * The hyphenated JSON key payable-by maps to payableBy.
     */
    @SerializedName("payable-by")
    @Expose
    public String payableBy;
    @SerializedName("cancellations")
    @Expose
    public List<Cancellation> cancellations;
    @SerializedName("errors")
    @Expose
    public List<com.belbeto.tracker.api.utils.Error> errors;

}
