/*
 * Holds one transport leg of a trip itinerary, such as its company, transport type, contact,
 * reservation and notes, as Gson reads it from JSON. Each field is tied to its snake_case key with
 * @SerializedName and @Expose. Departure and arrival are kept as parallel sets of address, date
 * and time strings. Getters return the fields as stored. toString renders them all under their
 * JSON key names for inspection.
 */
package com.belbeto.tracker.model.cyrovia.Trips.itirenario.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseItemTransport {

    /**
     * Departure and arrival are each split across address, date and time strings, six fields in
     * all, and none of them is parsed or checked against the others.
     */
    @SerializedName("departure_address")
    @Expose
    public String departureAddress;
    @SerializedName("arrival_time")
    @Expose
    public String arrivalTime;
    @SerializedName("notes")
    @Expose
    public String notes;
    @SerializedName("item_type")
    @Expose
    public String itemType;
    @SerializedName("departure_date")
    @Expose
    public String departureDate;
    @SerializedName("arrival_address")
    @Expose
    public String arrivalAddress;
    @SerializedName("reservation_id")
    @Expose
    public String reservationId;
    @SerializedName("departure_time")
    @Expose
    public String departureTime;
    @SerializedName("phone")
    @Expose
    public String phone;
    @SerializedName("company_name")
    @Expose
    public String companyName;
    /**
     * transportType and companyName are free strings taken as sent, and no set of allowed values
     * is enforced.
     */
    @SerializedName("transport_type")
    @Expose
    public String transportType;
    /**
     * id and tripDestination are the only ints here, and each stays 0 when its key is absent from
     * the JSON.
     */
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("arrival_date")
    @Expose
    public String arrivalDate;
    @SerializedName("trip_destination")
    @Expose
    public int tripDestination;

    public String getDepartureAddress() {
        return departureAddress;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getNotes() {
        return notes;
    }

    public String getItemType() {
        return itemType;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getArrivalAddress() {
        return arrivalAddress;
    }

    public String getReservationId() {
        return reservationId;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getTransportType() {
        return transportType;
    }

    public int getId() {
        return id;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public int getTripDestination() {
        return tripDestination;
    }

    @Override
    public String toString() {
        // Keys appear in JSON form but not in declaration order: departure_time is printed after
        // id rather than next to departure_date. Each value is quoted, and a null String prints as
        // 'null'.
        return new StringBuilder()
                .append("ResponseItemTransport{")
                .append("departure_address = '")
                .append(departureAddress).append('\'')
                .append(",arrival_time = '")
                .append(arrivalTime).append('\'')
                .append(",notes = '")
                .append(notes).append('\'')
                .append(",item_type = '")
                .append(itemType).append('\'')
                .append(",departure_date = '")
                .append(departureDate).append('\'')
                .append(",arrival_address = '")
                .append(arrivalAddress).append('\'')
                .append(",reservation_id = '")
                .append(reservationId).append('\'')
                .append(",phone = '")
                .append(phone).append('\'')
                .append(",company_name = '")
                .append(companyName).append('\'')
                .append(",transport_type = '")
                .append(transportType).append('\'')
                .append(",id = '")
                .append(id).append('\'')
                .append(",departure_time = '")
                .append(departureTime).append('\'')
                .append(",arrival_date = '")
                .append(arrivalDate).append('\'')
                .append(",trip_destination = '")
                .append(tripDestination).append('\'')
                .append("}")
                .toString();
    }
}
