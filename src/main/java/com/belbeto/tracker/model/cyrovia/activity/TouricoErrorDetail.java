/*
 * Holds one error record parsed by Gson from JSON, with its log id, error code and description
 * kept as Strings. It is Serializable, and TouricoErrorDetail$$Parcelable copies the same three
 * fields to and from a Parcel.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TouricoErrorDetail implements Serializable{

    public static final long NO_ERROR = Long.MIN_VALUE;

    /**
     * Gson fills this field from either "error_code" or "error_number", and writes it back as
     * "error_code".
     */
    @SerializedName(value = "error_code", alternate = "error_number")
    @Expose
    public String errorCode;

    @SerializedName("tourico_log_id")
    @Expose
    public String touricoLogId;

    @SerializedName("description")
    @Expose
    public String description;

    @Override
    public String toString() {
        return "TouricoErrorDetail{" +
                "errorCode='" + errorCode + '\'' +
                ", touricoLogId='" + touricoLogId + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
