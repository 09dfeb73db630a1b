/*
 * Holds the result of creating a car booking as Gson parses it from JSON, with each field bound to
 * a snake_case key through @SerializedName. BookCarCreate$$Parcelable copies the same fields to
 * and from a Parcel.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookCarCreate
{

    @Expose
    @SerializedName( "status" )
    public String status;

    @Expose
    @SerializedName( "requested_price" )
    public String requestedPrice;

    @Expose
    @SerializedName( "selected_program" )
    public String selectedProgram;

    @Expose
    @SerializedName( "driver_info" )
    public CarDriverInfo driverInfo;

    /**
     * The long ids have no initializer, so each one stays 0 when its key is missing from the JSON.
     */
    @Expose
    @SerializedName( "booking_id" )
    public long bookingId;

    @Expose
    @SerializedName( "order_id" )
    public long orderId;

    @Expose
    @SerializedName( "currency" )
    public String currency;

    @Expose
    @SerializedName( "special_request" )
    public String specialRequest;

    /**
     * The nested objects driverInfo and rulesAndRestrictions stay null when their keys are absent.
     */
    @Expose
    @SerializedName( "rules_and_restrictions" )
    public RulesAndRestrictions rulesAndRestrictions;

    @Override
    public String toString()
    {
        return "CarBookCreateResponse{"
                + "status='" + status + '\''
                + ", requestedPrice='" + requestedPrice + '\''
                + ", selectedProgram='" + selectedProgram + '\''
                + ", driverInfo=" + driverInfo
                + ", bookingId=" + bookingId
                + ", orderId=" + orderId
                + ", currency='" + currency + '\''
                + ", specialRequest='" + specialRequest + '\''
                + ", rulesAndRestrictions=" + rulesAndRestrictions
                + '}';
    }

}
