/*
 * Traveller counts for adults, infants and children as ints, each 0 when its JSON key is missing.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Units {
    @SerializedName("adult")
    @Expose
    public int adult;
    @SerializedName("infant")
    @Expose
    public int infant;
    @SerializedName("child")
    @Expose
    public int child;

    @Override
    public String toString() {
        return "Units{" +
                "adult='" + adult + '\'' +
                '}';
    }
}
