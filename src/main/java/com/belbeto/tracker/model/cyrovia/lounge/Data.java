/*
 * Gson-mapped pair of strings from the JSON keys campaign and key, also carried in parcels by
 * Data$$Parcelable.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    public Data() {
        // Parcel
    }

    /**
     * Stores both values exactly as given, including null.
     */
    public Data(String campaign, String key) {
        this.campaign = campaign;
        this.key = key;
    }

    @SerializedName ("campaign")
    @Expose
    public String campaign;

    @SerializedName ("key")
    @Expose
    public String key;

    @Override
    public String toString() {
        return "Data{" + "campaign=" + campaign + ", key=" + key + '}';
    }
}
