/*
 * Gson model of a free-text activity addition. It extends CyroviaActivityAddition with a value and
 * a message, and toString also prints the inherited additionTypeID, additionType and required
 * fields. The value constructor sets only value, leaving everything else null.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TextAddition extends CyroviaActivityAddition{

    @SerializedName("value")
    @Expose
    public String value;

    @SerializedName("message")
    @Expose
    public String message;

    /**
     * Sets only value. The inherited type fields and required stay at their defaults.
     */
    public TextAddition(String value) {
        this.value = value;
    }

    /**
     * Needed by TextAddition$$Parcelable.read, which creates the object before filling its fields.
     */
    public TextAddition() {
    }

    @Override
    public String toString() {
        return "TextAddition{" +
                "additionTypeID='" + additionTypeID + '\'' +
                ", additionType='" + additionType + '\'' +
                ", value='" + value + '\'' +
                ", message='" + message + '\'' +
                ", required=" + required +
                '}';
    }
}
