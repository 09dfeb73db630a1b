/*
 * Gson model for one car reservation: pick-up details, price and tax, booking references, the
 * driver, the car and the search parameters. Nested objects map to their own classes.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarBookingReservation {
    @Expose
    @SerializedName("pickUpDate")
    public String pickUpDate;

    @Expose
    @SerializedName("toDate")
    public String toDate;

    /**
     * Deserialization accepts either requested_price or price for this field, while serialization
     * writes requested_price. For example, {"price":"120.00"} fills requestedPrice with "120.00".
     */
    @Expose
    @SerializedName(value = "requested_price", alternate = "price")
    public String requestedPrice;

    @Expose
    @SerializedName("pick_up")
    public String pickUp;

    @Expose
    @SerializedName("pickUpTime")
    public String pickUpTime;

    @Expose
    @SerializedName("selected_program")
    public String selectedProgram;

    @Expose
    @SerializedName("search_parameters")
    public SearchParameters searchParameters;

    @Expose
    @SerializedName("agentRefNumber")
    public String agentRefNumber;

    /**
     * The same alternate-name rule applies here: a JSON driver object is read into driverInfo, and
     * output uses driver_info.
     */
    @Expose
    @SerializedName(value = "driver_info", alternate = "driver")
    public CarDriverInfo driverInfo;

    @Expose
    @SerializedName("special_request")
    public String specialRequest;

    @Expose
    @SerializedName("totalTax")
    public String totalTax;

    @Expose
    @SerializedName("car")
    public Car car;

    @Expose
    @SerializedName("pnr")
    public String pnr;

    /**
     * JSON keys mix camelCase and snake_case, as with reservationID here; each must match the JSON
     * exactly.
     */
    @Expose
    @SerializedName("reservationID")
    public String reservationId;

    @Expose
    @SerializedName("tranNum")
    public String tranNum;

    @Expose
    @SerializedName("currency")
    public String currency;

    @Expose
    @SerializedName("rules_and_restrictions_id")
    public String rulesAndRestrictionsId;

    /**
     * String values are single-quoted, so a null shows as 'null'. driverInfo, car and
     * searchParameters print through their own toString, without quotes.
     */
    @Override
    public String toString() {
        return "CarBookingReservation{" +
                "pickUp='" + pickUp + '\'' +
                ", selectedProgram='" + selectedProgram + '\'' +
                ", driverInfo=" + driverInfo +
                ", requestedPrice='" + requestedPrice + '\'' +
                ", currency='" + currency + '\'' +
                ", rulesAndRestrictionsId='" + rulesAndRestrictionsId + '\'' +
                ", specialRequest='" + specialRequest + '\'' +
                ", toDate='" + toDate + '\'' +
                ", pickUpDate='" + pickUpDate + '\'' +
                ", pickUpTime='" + pickUpTime + '\'' +
                ", totalTax='" + totalTax + '\'' +
                ", car=" + car +
                ", pnr='" + pnr + '\'' +
                ", reservationId='" + reservationId + '\'' +
                ", tranNum='" + tranNum + '\'' +
                ", agentRefNumber='" + agentRefNumber + '\'' +
                ", searchParameters=" + searchParameters +
                '}';
    }
}
