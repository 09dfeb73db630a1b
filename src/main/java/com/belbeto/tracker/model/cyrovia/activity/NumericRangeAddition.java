/*
 * Holds a numeric range addition as strings: a minimum, a maximum, the current value and a
 * message, together with the type fields and required flag it gets through
 * CyroviaActivityAddition. Gson fills it by the SerializedName keys, and
 * NumericRangeAddition$$Parcelable carries it through a Parcel.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NumericRangeAddition extends CyroviaActivityAddition {

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("minValue")
    public String minValue;

    @Expose
    @SerializedName("maxValue")
    public String maxValue;

    @Expose
    @SerializedName("value")
    public String value;


    /**
     * Sets only minValue, maxValue and value; message and the fields from CyroviaActivityAddition
     * keep their defaults.
     */
    public NumericRangeAddition(String minValue, String maxValue, String value) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.value = value;
    }

    /**
     * The parcel reader calls this no-argument constructor before it assigns each field.
     */
    public NumericRangeAddition() {
    }


    @Override
    public String toString() {
        return "NumericRangeAddition{" +
                "additionTypeID='" + additionTypeID + '\'' +
                ", additionType='" + additionType + '\'' +
                ", minValue='" + minValue + '\'' +
                ", maxValue='" + maxValue + '\'' +
                ", value='" + value + '\'' +
                ", required=" + required +
                '}';
    }
}
