/*
 * Pair of lounge ids that Gson fills from the loungeId and bookingLoungeId JSON keys. Both stay
 * null when a key is absent, and toString prints them unquoted.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingsToCheck {
    @SerializedName("loungeId")
    @Expose
    public String loungeId;
    @SerializedName("bookingLoungeId")
    @Expose
    public String bookingLoungeId;

    @Override
    public String toString() {
        return "BookingsToCheck{" +
                "loungeId=" + loungeId +
                ", bookingLoungeId=" + bookingLoungeId +
                '}';
    }
}
