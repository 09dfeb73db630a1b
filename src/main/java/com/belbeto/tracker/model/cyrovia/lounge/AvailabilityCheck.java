/*
 * Gson model for a lounge availability response: the booking lounge id and the list of Inventory
 * entries under the inventories key.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model representing the response of a lounge availability request
 *
 */
public class AvailabilityCheck {

    @SerializedName("bookingLoungeId")
    @Expose
    public String bookingLoungeId;
    @SerializedName("inventories")
    @Expose
    public List<Inventory> inventories = null;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResponseCheckAvailability{");
        sb.append("bookingLoungeId='").append(bookingLoungeId).append('\'');
        sb.append(", inventories=").append(inventories);
        sb.append('}');
        return sb.toString();
    }
}
