/*
 * Gson model for one coverage entry: a code, a title and a description plus its Rate. The JSON
 * keys are set by @SerializedName, and DetailRateCoverage$$Parcelable reads and writes the public
 * fields directly.
 */
package com.belbeto.tracker.model.cyrovia.sura;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailRateCoverage {

    @Expose
    @SerializedName("code")
    public String code;

    /**
     * Parsed from the nested JSON "rate" object; the field stays null when that key is absent.
     */
    @Expose
    @SerializedName("rate")
    public Rate rate;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("title")
    public String title;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Rate getRate() {
        return rate;
    }

    public String getTitle() {
        return title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRate(Rate rate) {
        this.rate = rate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Each value is wrapped in single quotes, and null fields print as null. rate shows Rate's own
     * toString, giving for example rate = 'Rate{...}'.
     */
    @Override
    public String toString() {
        return
                "DetailRateCoverage{" +
                        "code = '" + code + '\'' +
                        ",rate = '" + rate + '\'' +
                        ",description = '" + description + '\'' +
                        ",title = '" + title + '\'' +
                        "}";
    }
}
