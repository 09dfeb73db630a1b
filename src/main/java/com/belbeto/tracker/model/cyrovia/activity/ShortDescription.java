/*
 * Gson model that holds a single desc string read from the JSON key desc.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShortDescription {


    @SerializedName("desc")
    @Expose
    public String desc;

    @Override
    public String toString() {
        return "ShortDescription{" +
                "desc='" + desc + '\'' +
                '}';
    }
}
