/*
 * JSON payload for a flight entry: airline, flight number, seat numbers, departure date,
 * reservation id and notes as strings, plus the int tripDestination. Unlike the other item
 * requests, it has a getter and a setter for every field. A caller can therefore build it and then
 * adjust single values before Gson writes it.
 */
package com.belbeto.tracker.model.cyrovia.Trips.itirenario.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestItemFlight {

    /**
     * Stored as a single string, so several seats must already be joined into it by the caller.
     */
    @SerializedName("seat_numbers")
    @Expose
    public String seatNumbers;

    @SerializedName("reservation_id")
    @Expose
    public String reservationId;

    @SerializedName("number")
    @Expose
    public String number;

    @SerializedName("notes")
    @Expose
    public String notes;

    @SerializedName("departure_date")
    @Expose
    public String departureDate;

    @SerializedName("airline")
    @Expose
    public String airline;


    @SerializedName("trip_destination")
    @Expose
    public int tripDestination;


    /**
     * Takes seven positional arguments, six of them Strings. A swap still compiles and sends
     * values under the wrong keys, so the setters are the clearer way to change one field.
     */
    public RequestItemFlight(String seatNumbers, String reservationId, String number, String notes, String departureDate, String airline, int tripDestination) {
        this.seatNumbers = seatNumbers;
        this.reservationId = reservationId;
        this.number = number;
        this.notes = notes;
        this.departureDate = departureDate;
        this.airline = airline;
        this.tripDestination = tripDestination;
    }

    /**
     * Prints all seven fields under their JSON keys, with the int quoted like the strings.
     */
    public String toString()
    {
        return
                "RequestItemFlight{" +
                        "seat_numbers = '" + seatNumbers + '\'' +
                        ",reservation_id = '" + reservationId + '\'' +
                        ",number = '" + number + '\'' +
                        ",notes = '" + notes + '\'' +
                        ",departure_date = '" + departureDate + '\'' +
                        ",airline = '" + airline + '\'' +
                        ",trip_destination = '" + tripDestination + '\'' +
                        "}";
    }

    public String getAirline() {
        return airline;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getNotes() {
        return notes;
    }

    public String getNumber() {
        return number;
    }

    public String getReservationId() {
        return reservationId;
    }

    public String getSeatNumbers() {
        return seatNumbers;
    }

    public int getTripDestination() {
        return tripDestination;
    }

    /**
     * Each setter writes the public field directly, so calling it has the same effect as assigning
     * the field.
     */
    public void setAirline(String airline) {
        this.airline = airline;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    public void setSeatNumbers(String seatNumbers) {
        this.seatNumbers = seatNumbers;
    }

    public void setTripDestination(int tripDestination) {
        this.tripDestination = tripDestination;
    }
}
