/*
 * Holds the single "response" string of a JSON reply, mapped by Gson.
 */
package com.belbeto.tracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseMeraki {
    @SerializedName("response")
    @Expose
    public String response;

    public ResponseMeraki() {
    }
}
