/*
 * Holds one flight itinerary item read from JSON by Gson, with @SerializedName tying each field to
 * its snake_case key. It covers the origin and destination airport and city, departure and arrival
 * times, gates and terminals, airline, number, seats and reservation. Unlike the other item
 * classes shown, it pairs each getter with a setter, so an instance can be built or edited field
 * by field as well as parsed. Every value except id and trip_destination stays a raw string.
 */
package com.belbeto.tracker.model.cyrovia.Trips.itirenario.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseItemFlight {

    /**
     * Kept as one string as received; nothing here splits it into separate seats.
     */
    @SerializedName("seat_numbers")
    @Expose
    public String seatNumbers;
    @SerializedName("notes")
    @Expose
    public String notes;
    @SerializedName("item_type")
    @Expose
    public String itemType;
    @SerializedName("departure_gate")
    @Expose
    public String departureGate;
    /**
     * airline_name and airline are separate JSON keys bound to separate fields. The code does not
     * link them, so either can be set without the other.
     */
    @SerializedName("airline_name")
    @Expose
    public String airlineName;
    @SerializedName("origin_airport")
    @Expose
    public String originAirport;
    @SerializedName("destination_city")
    @Expose
    public String destinationCity;
    @SerializedName("destination_airport")
    @Expose
    public String destinationAirport;
    @SerializedName("reservation_id")
    @Expose
    public String reservationId;
    /**
     * Stored as a String, so leading zeros survive exactly as sent, which would not happen with an
     * int.
     */
    @SerializedName("number")
    @Expose
    public String number;
    @SerializedName("origin_city")
    @Expose
    public String originCity;
    @SerializedName("departure_terminal")
    @Expose
    public String departureTerminal;
    /**
     * Kept unparsed: whatever date-time text the JSON holds is stored verbatim, and any comparison
     * has to parse it first.
     */
    @SerializedName("departure_at")
    @Expose
    public String departureAt;
    /**
     * Defaults to 0 when the key is absent; setId lets a caller assign a value directly.
     */
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("airline")
    @Expose
    public String airline;
    @SerializedName("arrival_at")
    @Expose
    public String arrivalAt;
    @SerializedName("arrival_gate")
    @Expose
    public String arrivalGate;
    @SerializedName("arrival_terminal")
    @Expose
    public String arrivalTerminal;
    /**
     * Typed int while the other fields are Strings, so Gson expects a JSON number for
     * trip_destination.
     */
    @SerializedName("trip_destination")
    @Expose
    public int tripDestination;

    /**
     * Getters return each field as stored, including null for a key absent from the parsed JSON.
     */
    public String getSeatNumbers() {
        return seatNumbers;
    }

    public String getNotes() {
        return notes;
    }

    public String getItemType() {
        return itemType;
    }

    public String getDepartureGate() {
        return departureGate;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public String getOriginAirport() {
        return originAirport;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getDestinationAirport() {
        return destinationAirport;
    }

    public String getReservationId() {
        return reservationId;
    }

    public String getNumber() {
        return number;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getDepartureTerminal() {
        return departureTerminal;
    }

    public String getDepartureAt() {
        return departureAt;
    }

    public int getId() {
        return id;
    }

    public String getAirline() {
        return airline;
    }

    public String getArrivalAt() {
        return arrivalAt;
    }

    public String getArrivalGate() {
        return arrivalGate;
    }

    public String getArrivalTerminal() {
        return arrivalTerminal;
    }

    public int getTripDestination() {
        return tripDestination;
    }

    /**
     * Setters only assign: none trims, validates or rejects null. A field set to null is left out
     * when Gson writes JSON, unless the Gson instance has serializeNulls enabled.
     */
    public void setSeatNumbers(String seatNumbers) {
        this.seatNumbers = seatNumbers;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setDepartureGate(String departureGate) {
        this.departureGate = departureGate;
    }

    public void setAirlineName(String airlineName) {
        this.airlineName = airlineName;
    }

    public void setOriginAirport(String originAirport) {
        this.originAirport = originAirport;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public void setDestinationAirport(String destinationAirport) {
        this.destinationAirport = destinationAirport;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public void setDepartureTerminal(String departureTerminal) {
        this.departureTerminal = departureTerminal;
    }

    public void setDepartureAt(String departureAt) {
        this.departureAt = departureAt;
    }

    /**
     * Primitive int, so unlike the String fields it cannot be cleared to an absent value; 0 is the
     * closest.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setAirline(String airline) {
        this.airline = airline;
    }

    public void setArrivalAt(String arrivalAt) {
        this.arrivalAt = arrivalAt;
    }

    public void setArrivalGate(String arrivalGate) {
        this.arrivalGate = arrivalGate;
    }

    public void setArrivalTerminal(String arrivalTerminal) {
        this.arrivalTerminal = arrivalTerminal;
    }

    public void setTripDestination(int tripDestination) {
        this.tripDestination = tripDestination;
    }

    @Override
    public String toString() {
        // Prints seventeen key-value pairs, ending with arrival_at and trip_destination. A null
        // String shows as 'null' and ints are quoted, e.g. id = '0'.
        return "ResponseItemFlight{" +
                "seat_numbers = '" + seatNumbers + '\'' +
                ",notes = '" + notes + '\'' +
                ",item_type = '" + itemType + '\'' +
                ",departure_gate = '" + departureGate + '\'' +
                ",airline_name = '" + airlineName + '\'' +
                ",origin_airport = '" + originAirport + '\'' +
                ",destination_city = '" + destinationCity + '\'' +
                ",destination_airport = '" + destinationAirport + '\'' +
                ",reservation_id = '" + reservationId + '\'' +
                ",number = '" + number + '\'' +
                ",origin_city = '" + originCity + '\'' +
                ",departure_terminal = '" + departureTerminal + '\'' +
                ",departure_at = '" + departureAt + '\'' +
                ",id = '" + id + '\'' +
                ",airline = '" + airline + '\'' +
                ",arrival_at = '" + arrivalAt + '\'' +
                ",trip_destination = '" + tripDestination + '\'' +
                "}";
    }
}
