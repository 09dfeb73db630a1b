package com.belbeto.tracker.model.cyrovia.sura.preBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one gender option: the code sent in requests and the text shown.
 */
public class ResponseGender {
    @Expose
    @SerializedName("code")
    public String code;
    @Expose
    @SerializedName("description")
    public String description;

    public ResponseGender() {
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
