/*
 * Gson model for the lounge's infants and children passenger rules, each kept as the raw JSON
 * string under the keys infants and children.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model representing the allowed passengers information for the lounge
 *
 */
public class AllowedPassenger implements Serializable {

    @SerializedName("infants")
    @Expose
    public String infants;
    @SerializedName("children")
    @Expose
    public String children;

    @Override
    public String toString() {
        return "AllowedPassenger{" +
                "infants='" + infants +
                ", children=" + children + '}';
    }
}
