/*
 * Holds one restaurant entry of a trip itinerary as Gson reads it from JSON. Each field is bound
 * to a snake_case key through @SerializedName and marked @Expose, so a Gson set to skip unexposed
 * fields still fills all ten. Getters return the fields unchanged, and toString lists every value
 * under its JSON key.
 */
package com.belbeto.tracker.model.cyrovia.Trips.itirenario.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseItemRestaurant {

    /**
     * Date and time arrive as two separate raw strings. Nothing here parses or checks them, so
     * their format is whatever the JSON carries.
     */
    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("reservation_id")
    @Expose
    public String reservationId;
    @SerializedName("notes")
    @Expose
    public String notes;
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("phone")
    @Expose
    public String phone;
    @SerializedName("item_type")
    @Expose
    public String itemType;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("time")
    @Expose
    public String time;
    /**
     * Both ints stay 0 when their keys are missing, because Gson leaves absent fields at the Java
     * default set by the implicit constructor.
     */
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("trip_destination")
    @Expose
    public int tripDestination;

    public String getDate() {
        return date;
    }

    public String getReservationId() {
        return reservationId;
    }

    public String getNotes() {
        return notes;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public int getId() {
        return id;
    }

    public int getTripDestination() {
        return tripDestination;
    }

    @Override
    public String toString() {
        // Every value, the ints included, is wrapped in single quotes after its JSON key name. A
        // null String field prints as 'null', because StringBuilder appends the text null for a
        // null reference.
        return new StringBuilder()
                .append("ResponseItemRestaurant{")
                .append("date = '")
                .append(date).append('\'')
                .append(",reservation_id = '")
                .append(reservationId).append('\'')
                .append(",notes = '")
                .append(notes).append('\'')
                .append(",address = '")
                .append(address).append('\'')
                .append(",phone = '")
                .append(phone).append('\'')
                .append(",item_type = '")
                .append(itemType).append('\'')
                .append(",name = '")
                .append(name).append('\'')
                .append(",time = '")
                .append(time).append('\'')
                .append(",id = '")
                .append(id).append('\'')
                .append(",trip_destination = '")
                .append(tripDestination).append('\'')
                .append("}")
                .toString();
    }
}
