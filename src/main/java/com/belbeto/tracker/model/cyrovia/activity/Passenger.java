/*
 * Gson-mapped passenger record with contact details, ordering, age grouping and optional activity
 * additions. Most JSON keys are also accepted in snake_case through alternate names.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Passenger {

    /**
     * Passenger$$Parcelable.read builds its instance through this constructor and fills the fields
     * afterwards.
     */
    public Passenger() {
    }

    @Override
    public String toString() {
        return "Passenger{" +
                "seqNumber='" + seqNumber + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", type='" + type + '\'' +
                ", isMainContact='" + isMainContact + '\'' +
                ", homePhone='" + homePhone + '\'' +
                ", ageGroup='" + ageGroup + '\'' +
                ", passengerAdditions='" + passengerAdditions + '\'' +
                '}';
    }

    /**
     * Sets only the name and phone fields; every other field stays null.
     */
    public Passenger(String firstName, String lastName, String homePhone, String mobilePhone) {
        this.mobilePhone = mobilePhone;
        this.firstName = firstName;
        this.lastName = lastName;
        this.homePhone = homePhone;
    }

    /**
     * Gson writes the value name and, on input, also accepts the alternate name.
     */
    @SerializedName(value = "seqNumber", alternate = {"seq_number"})
    @Expose
    public String seqNumber;

    @SerializedName(value = "mobilePhone", alternate = {"mobile_phone"})
    @Expose
    public String mobilePhone;

    @SerializedName(value = "firstName", alternate = {"first_name"})
    @Expose
    public String firstName;

    @SerializedName(value = "lastName", alternate = {"last_name"})
    @Expose
    public String lastName;

    @SerializedName(value = "type")
    @Expose
    public String type;

    @SerializedName(value = "isMainContact", alternate = {"is_main_contact"})
    @Expose
    public String isMainContact;

    @SerializedName(value = "homePhone", alternate = {"home_phone"})
    @Expose
    public String homePhone;

    @SerializedName(value = "ageGroup", alternate = {"age_group"})
    @Expose
    public String ageGroup;

    /**
     * Unlike the other fields, the primary key here is snake_case, so serialised output uses
     * passenger_additions.
     */
    @SerializedName(value = "passenger_additions", alternate = {"passengerAdditions"})
    @Expose
    public CyroviaActivityAdditions passengerAdditions;


    /**
     * The five category names match the per-person fields of PriceBreakDown.
     */
    public static final String SENIOR_TYPE = "senior";
    public static final String ADULT_TYPE = "adult";
    public static final String YOUTH_TYPE = "youth";
    public static final String CHILD_TYPE = "child";
    public static final String INFANT_TYPE = "infant";

}
