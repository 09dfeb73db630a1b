/*
 * Gson-mapped holder for one tag string, carried through Parcels by Tags$$Parcelable.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tags {

    @SerializedName("tag")
    @Expose
    public String tag;

}
