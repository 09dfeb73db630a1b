/*
 * Gson data class holding user, contact and key fields under snake_case JSON keys. It serves as
 * the ref of RequestBookCreate, is not Serializable, and crosses Android components through
 * Ref$$Parcelable.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ref {

    @SerializedName("country")
    @Expose
    public String country;
    @SerializedName("fc_user_id")
    @Expose
    public String fcUserId;
    @SerializedName("api_key")
    @Expose
    public String apiKey;
    @SerializedName("phone")
    @Expose
    public String phone;
    @SerializedName("fc_user_lang")
    @Expose
    public String fcUserLang;
    @SerializedName("fc_user_name")
    @Expose
    public String fcUserName;
    @SerializedName("email")
    @Expose
    public String email;

    /**
     * Joins the fields into one string; null fields print as null.
     */
    @Override
    public String toString() {
        return "Ref{" +
                "fcUserId='" + fcUserId + '\'' +
                ", fcUserName='" + fcUserName + '\'' +
                ", fcUserLang='" + fcUserLang + '\'' +
                ", email='" + email + '\'' +
                ", apiKey='" + apiKey + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
