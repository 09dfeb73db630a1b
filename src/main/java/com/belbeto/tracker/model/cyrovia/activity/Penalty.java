/*
 * Gson-mapped penalty made of a basis type string and a value string, both kept as text.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Penalty {

    @SerializedName("basisType")
    @Expose
    public String basisType;

    @SerializedName("value")
    @Expose
    public String value;

    @Override
    public String toString() {
        return "Penalty{" +
                "basisType='" + basisType + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
