/*
 * Gson-mapped lounge response that adds a list of availability checks to the fields inherited from
 * BaseLoungeResponse.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckAvailabilityResponse extends BaseLoungeResponse {

    /**
     * CheckAvailabilityResponse$$Parcelable.read creates empty instances through this constructor.
     */
    public CheckAvailabilityResponse() {
        // Parcel
    }

    @SerializedName ("availability")
    @Expose
    public List<AvailabilityCheck> availability;

    @Override
    public String toString() {
        return "CheckAvailabilityResponse{" + "requestId='" + requestId + '\'' + ", availability=" + availability + '}';
    }
}
