/*
 * JSON payload for a rental car entry, built through the constructor and written by Gson under the
 * keys in its annotations. Pick-up and drop-off each have their own date, time and address
 * strings, kept unparsed. tripDestination is the int that links the entry to a trip destination.
 */
package com.belbeto.tracker.model.cyrovia.Trips.itirenario.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestItemCar {

    @SerializedName("reservation_id")
    @Expose
    public String reservationId;

    @SerializedName("car_company_name")
    @Expose
    public String carCompanyName;

    @SerializedName("notes")
    @Expose
    public String notes;

    @SerializedName("pick_up_date")
    @Expose
    public String pickUpDate;

    @SerializedName("drop_off_address")
    @Expose
    public String dropOffAddress;

    @SerializedName("phone")
    @Expose
    public String phone;

    @SerializedName("pick_up_address")
    @Expose
    public String pickUpAddress;

    @SerializedName("drop_off_time")
    @Expose
    public String dropOffTime;

    @SerializedName("pick_up_time")
    @Expose
    public String pickUpTime;

    @SerializedName("drop_off_date")
    @Expose
    public String dropOffDate;

    /**
     * A primitive int, so Gson always writes it, while a default Gson drops any String field that
     * is null.
     */
    @SerializedName("trip_destination")
    @Expose
    public int tripDestination;

    /**
     * Takes eleven positional arguments, ten of them Strings, with pick-up and drop-off values
     * mixed together. A swapped pair still compiles and is sent under the wrong key.
     */
    public RequestItemCar(String reservationId, String carCompanyName, String notes, String pickUpDate, String dropOffAddress, String phone, String pickUpAddress, String dropOffTime, String pickUpTime, String dropOffDate, int tripDestination) {
        this.reservationId = reservationId;
        this.carCompanyName = carCompanyName;
        this.notes = notes;
        this.pickUpDate = pickUpDate;
        this.dropOffAddress = dropOffAddress;
        this.phone = phone;
        this.pickUpAddress = pickUpAddress;
        this.dropOffTime = dropOffTime;
        this.pickUpTime = pickUpTime;
        this.dropOffDate = dropOffDate;
        this.tripDestination = tripDestination;
    }

    /**
     * Prints each of the eleven fields under its JSON key.
     */
    public String toString()
    {
        return 
                "RequestItemCar{" +
                        "reservation_id = '" + reservationId + '\'' +
                        ",car_company_name = '" + carCompanyName + '\'' +
                        ",notes = '" + notes + '\'' +
                        ",pick_up_date = '" + pickUpDate + '\'' +
                        ",drop_off_address = '" + dropOffAddress + '\'' +
                        ",phone = '" + phone + '\'' +
                        ",pick_up_address = '" + pickUpAddress + '\'' +
                        ",drop_off_time = '" + dropOffTime + '\'' +
                        ",pick_up_time = '" + pickUpTime + '\'' +
                        ",drop_off_date = '" + dropOffDate + '\'' +
                        ",trip_destination = '" + tripDestination + '\'' +
                        "}";
    }
}
