/*
 * Maps an inventory entry's booking type, id and price list from JSON through Gson's
 * SerializedName keys. None of its fields carries an Expose annotation, so a Gson configured to
 * require Expose skips all of them.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InventoriesItem {
    @SerializedName("bookingType")
    public BookingType bookingType;

    @SerializedName("inventoryId")
    public String inventoryId;

    @SerializedName("prices")
    public List<PricesItem> prices;

    @Override
    public String toString() {
        return "InventoriesItem{" +
                "bookingType = '" + bookingType + '\'' +
                ",inventoryId = '" + inventoryId + '\'' +
                ",prices = '" + prices + '\'' +
                "}";
    }
}
