/*
 * Holds one activity option as mapped by Gson, including its list of availabilities.
 * Option$$Parcelable copies every instance field declared here to and from a Parcel.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Option implements Serializable{

    @SerializedName("departureTime")
    @Expose
    public String departureTime;

    /**
     * When parcelled, a null list and an empty list stay distinct.
     */
    @SerializedName("availabilities")
    @Expose
    public List<Availability> availabilities;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("typeDescription")
    @Expose
    public String typeDescription;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("optionId")
    @Expose
    public String optionId;

    @SerializedName("defaultLanguageCode")
    @Expose
    public String defaultLanguageCode;

    /**
     * Static but not final, so these label strings can be reassigned at runtime.
     */
    public static String PER_UNIT_TYPE = "PerUnit";
    public static String PER_PERSON_TYPE = "PerPerson";

}
