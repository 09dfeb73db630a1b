/*
 * Gson model of one traveller, holding names, sequence number, category and lead under their JSON
 * keys, along with public string constants such as Yes, adult and child. It is Serializable and is
 * moved through parcels by Passenger$$Parcelable.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Passenger implements Serializable {

    public static final String IS_LEAD = "Yes";
    public static final String ADULT_TYPE ="adult";
    public static final String CHILD_TYPE ="child";
    public static final String INFANT_TYPE ="infant";
    public static final String ROOM_TYPE ="room";
    public static final String YOUTH_TYPE ="youth";
    public static final String SENIOR_TYPE ="senior";

    public Passenger() {
    }

    /**
     * The parameters come in the order category, lead, seqNumber, unlike the field order, so
     * positional callers must follow this signature.
     */
    public Passenger(String firstName, String lastName, String category, String lead, String seqNumber) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.category = category;
        this.lead = lead;
        this.seqNumber = seqNumber;
    }

    @SerializedName("first_name")
    @Expose
    public String firstName = null;
    @SerializedName("last_name")
    @Expose
    public String lastName = null;
    @SerializedName("seqNumber")
    @Expose
    public String seqNumber;
    @SerializedName("category")
    @Expose
    public String category;
    @SerializedName("lead")
    @Expose
    public String lead;
}
