package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A numeric addition whose value is kept as a string. The type fields and required come from
 * CyroviaActivityAddition.
 */
public class NumericAddition extends CyroviaActivityAddition {

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("value")
    public String value;

    /**
     * Sets only value. message and the inherited fields keep their defaults.
     */
    public NumericAddition(String value) {
        this.value = value;
    }

    public NumericAddition() {
    }

    /**
     * Leaves out message. required prints as null when it is unset.
     */
    @Override
    public String toString() {
        return "NumericAddition{" +
                "additionTypeID='" + additionTypeID + '\'' +
                ", additionType='" + additionType + '\'' +
                ", value='" + value + '\'' +
                ", required=" + required +
                '}';
    }
}
