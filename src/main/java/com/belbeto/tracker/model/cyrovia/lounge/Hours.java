/*
 * Gson-mapped day string with its list of Schedule entries; Serializable and parcelled by
 * Hours$$Parcelable.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Hours implements Serializable {

    public Hours() {

        // Parcel
    }

    public Hours(String day) {

        this.day = day;
    }

    @SerializedName ("schedule")
    @Expose
    public List<Schedule> schedule = null;


    @SerializedName ("day")
    @Expose
    public String day;

    @Override
    public String toString() {
        return "Hours{" + "day=" + day + ", schedule=" + schedule + '}';
    }
}
