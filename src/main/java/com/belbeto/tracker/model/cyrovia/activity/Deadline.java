/*
 * Gson-mapped pair of strings, offsetUnit and unitsFromCheckIn, stored unparsed; both stay null
 * when the JSON omits them.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Deadline {

    @Expose
    @SerializedName("offsetUnit")
    public String offsetUnit;

    @Expose
    @SerializedName("unitsFromCheckIn")
    public String unitsFromCheckIn;

    public Deadline() {
    }

    @Override
    public String toString() {
        return "Deadline{" +
                "offsetUnit='" + offsetUnit + '\'' +
                ", unitsFromCheckIn='" + unitsFromCheckIn + '\'' +
                '}';
    }
}
