/*
 * Base type for lounge responses; Gson fills requestId from JSON key id.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseLoungeResponse {

    @SerializedName("id")
    @Expose
    public String requestId;
}
