/*
 * Gson model mapping user and contact details to snake_case JSON keys; every field is an exposed
 * String, and the class has no methods.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarBookingRef {
    @Expose
    @SerializedName("api_key")
    public String apiKey;
    @Expose
    @SerializedName("fc_user_id")
    public String fcUserId;
    @Expose
    @SerializedName("fc_user_name")
    public String fcUserName;
    @Expose
    @SerializedName("fc_user_lang")
    public String fcUserLang;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("phone")
    public String phone;

}
