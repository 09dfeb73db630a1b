/*
 * Gson model of a meal option, mapping provider_code, text and type to strings.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Meal {

    @Expose
    @SerializedName("provider_code")
    public String providerCode;
    @Expose
    @SerializedName("text")
    public String text;
    @Expose
    @SerializedName("type")
    public String type;
}
