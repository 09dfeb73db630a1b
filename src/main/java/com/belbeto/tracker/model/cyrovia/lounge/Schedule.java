/*
 * Opening and closing times for a lounge, kept as strings from the JSON keys close and open. It is
 * Serializable as well as being carried by Schedule$$Parcelable.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Schedule implements Serializable {

    @SerializedName("close")
    @Expose
    public String close;
    @SerializedName("open")
    @Expose
    public String open;

    @Override
    public String toString() {
        return "Schedule{" +
                "close=" + close +
                ", open=" + open +
                '}';
    }
}
