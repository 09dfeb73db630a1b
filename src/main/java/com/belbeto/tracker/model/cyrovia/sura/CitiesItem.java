package com.belbeto.tracker.model.cyrovia.sura;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one city of ResponseCitys: the code sent in requests and the text shown.
 */
public class CitiesItem {
    @Expose
    @SerializedName("code")
    public String code;
    @Expose
    @SerializedName("description")
    public String description;

    public CitiesItem() {
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
