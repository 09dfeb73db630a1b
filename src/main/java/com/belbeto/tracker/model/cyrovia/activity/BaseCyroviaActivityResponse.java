/*
 * Carries a request id that Gson reads from the JSON key id into requestId.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseCyroviaActivityResponse {

    @SerializedName("id")
    @Expose
    public String requestId;

    public BaseCyroviaActivityResponse() {
    }
}
