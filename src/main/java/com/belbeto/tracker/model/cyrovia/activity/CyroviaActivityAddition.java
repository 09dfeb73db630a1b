/*
 * Abstract holder of the addition fields read from JSON: a required flag, a type name and a type
 * id.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class CyroviaActivityAddition {
    /**
     * Boxed Boolean, so it stays null when the JSON omits the key.
     */
    @Expose
    @SerializedName("required")
    public Boolean required;

    @Expose
    @SerializedName("additionType")
    public String additionType;

    @Expose
    @SerializedName("additionTypeID")
    public String additionTypeID;
}
