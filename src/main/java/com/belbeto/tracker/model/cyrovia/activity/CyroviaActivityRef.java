/*
 * User reference block that Gson decodes from snake_case keys into six public string fields.
 * CyroviaActivityRef$$Parcelable creates instances through the no-arg constructor and copies each
 * field with one writeString and one readString. Adding a field here therefore also means adding
 * it to both of those methods at the same position.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CyroviaActivityRef {
    @SerializedName("fc_user_id")
    @Expose
    public String fcUserId;
    @SerializedName("fc_user_lang")
    @Expose
    public String fcUserLang;
    @SerializedName("phone")
    @Expose
    public String phone;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("api_key")
    @Expose
    public String apiKey;
    @SerializedName("fc_user_name")
    @Expose
    public String fcUserName;

    public CyroviaActivityRef() {
    }

    @Override
    public String toString() {
        return "CyroviaActivityRef{" +
                "fcUserId='" + fcUserId + '\'' +
                ", fcUserName='" + fcUserName + '\'' +
                ", fcUserLang='" + fcUserLang + '\'' +
                ", email='" + email + '\'' +
                ", apiKey='" + apiKey + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
