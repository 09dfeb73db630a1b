/*
 * Gson model of a hotel guest with string fields and adult and child type codes; it is
 * Serializable and carried through parcels by Guest$$Parcelable.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Guest implements Serializable {
    /**
     * Values for the type field, e.g. new Guest(TYPE_CHILD) creates a child guest.
     */
    public static final String TYPE_ADULT = "ADT";
    public static final String TYPE_CHILD = "CHD";

    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("num")
    public String num;
    @Expose
    @SerializedName("last")
    public String last;
    @Expose
    @SerializedName("age")
    public String age;
    @Expose
    @SerializedName("first")
    public String first;

    @SerializedName("rate_type")
    public String rateType;
    @Expose
    @SerializedName("rate_num")
    public String rateNum;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("email")
    public String email;

    public Guest() {}

    public Guest(String type) {
        this.type = type;
    }
}
