/*
 * Holds a booking result that Gson parses from snake_case JSON keys: order and booking ids, the
 * requested price and currency, and a list of activity info entries. BookActivity$$Parcelable
 * copies it across parcels.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookActivity {

    /**
     * A missing key leaves these longs at 0, so a 0 id cannot be told apart from an absent one.
     */
    @SerializedName("order_id")
    @Expose
    public long orderId;
    @SerializedName("booking_id")
    @Expose
    public long bookingId;
    @SerializedName("requested_price")
    @Expose
    public String requestedPrice;
    @SerializedName("currency")
    @Expose
    public String currency;
    /**
     * The list stays null when the JSON has no activities_info key.
     */
    @SerializedName("activities_info")
    @Expose
    public List<CyroviaActivityInfo> cyroviaActivityInfo = null;

    public BookActivity() {
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BookActivity{");
        sb.append("orderId=").append(orderId);
        sb.append(", bookingId=").append(bookingId);
        sb.append(", requestedPrice='").append(requestedPrice).append('\'');
        sb.append(", currency='").append(currency).append('\'');
        sb.append(", cyroviaActivityInfo=").append(cyroviaActivityInfo);
        sb.append('}');
        return sb.toString();
    }

}
