/*
 * Gson model with the same two JSON keys as AvailabilityCheck, but holding InventoriesItem
 * elements and carrying no @Expose, so a Gson set to require @Expose skips both fields.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailabilityItem {

    @SerializedName("bookingLoungeId")
    public String bookingLoungeId;

    @SerializedName("inventories")
    public List<InventoriesItem> inventories;

    @Override
    public String toString() {
        return
                "AvailabilityItem{" +
                        "inventories = '" + inventories + '\'' +
                        "," +
                        "bookingLoungeId = '" + bookingLoungeId + '\'' +
                        "}";
    }

}
