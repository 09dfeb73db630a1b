/*
 * Gson model pairing a string id with a list of AvailabilityItem entries; both stay null when
 * their JSON key is missing.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLoungeBuddy {
    @SerializedName("id")
    public String id;
    @SerializedName("availability")
    public List<AvailabilityItem> availability;

    @Override
    public String toString() {
        return "ResponseLoungePass{" +
                "id = '" + id + '\'' +
                ",availability = '" + availability + '\'' +
                "}";
    }
}
