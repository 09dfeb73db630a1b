/*
 * Gson-mapped holder of one string under the JSON key size24, parcelled by Icons$$Parcelable.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Icons$$Parcelable.read relies on the implicit no-arg constructor.
 */
public class Icons implements Serializable {

    @SerializedName ("size24")
    @Expose
    public String size24;

    @Override
    public String toString() {
        return "Icons{" + "size24=" + size24 + '}';
    }
}
