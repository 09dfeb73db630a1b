package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Parsed detail reply. details is null if the "details" key is absent, and requestId comes from
 * the base class.
 */
public class CyroviaActivityDetailResponse extends BaseCyroviaActivityResponse {

    @SerializedName("details")
    @Expose
    public List<CyroviaActivityDetail> details;


    @Override
    public String toString() {
        return "CyroviaActivityDetailResponse{" +
            "requestId='" + requestId + '\'' +
            "details=" + details +
            '}';
    }
}
