/*
 * Gson-mapped holder for seven image strings keyed by JSON names; it is Serializable and also
 * parcelled by FeaturedImages$$Parcelable.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so FeaturedImages$$Parcelable.read relies on the implicit public
 * no-arg one; adding another constructor without a no-arg one would break that call.
 */
public class FeaturedImages implements Serializable {

    @SerializedName ("medium")
    @Expose
    public String medium;

    @SerializedName ("publicId")
    @Expose
    public String publicId;

    @SerializedName ("large")
    @Expose
    public String large;

    @SerializedName ("full")
    @Expose
    public String full;

    @SerializedName ("small")
    @Expose
    public String small;

    /**
     * The JSON key keyart_mobile differs from the Java name; changing this annotation changes
     * which JSON key fills the field.
     */
    @SerializedName ("keyart_mobile")
    @Expose
    public String keyartMobile;

    @SerializedName ("thumbnail")
    @Expose
    public String thumbnail;

    @Override
    public String toString() {
        return "FeaturedImages{" + "medium=" + medium + ", publicId=" + publicId + ", large=" + large + ", full=" + full + ", small=" + small + ", keyartMobile=" + keyartMobile + ", thumbnail=" + thumbnail + '}';
    }
}
