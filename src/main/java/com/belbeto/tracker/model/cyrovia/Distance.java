/*
 * Gson model that pairs a distance's display text with its int value.
 */
package com.belbeto.tracker.model.cyrovia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Distance {
    @Expose
    @SerializedName("text")
    public String text;
    @Expose
    @SerializedName("value")
    public int value;

}
