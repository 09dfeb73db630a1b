/*
 * Weather conditions of a report, made of sky and weather condition lists, visibility, wind and
 * pressure. Gson fills them from JSON, and Parcelable carries them between Android components.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel stores values without names.
 */
package com.belbeto.tracker.model.metar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Conditions implements Parcelable{

    /**
     * Starts as an empty list, and Gson runs the no-argument constructor, so a missing key leaves
     * it empty rather than null.
     */
    @Expose
    @SerializedName("skyConditions")
    public List<Object> skyConditions = new ArrayList<>();
    @Expose
    @SerializedName("weatherConditions")
    public List<Object> weatherConditions = new ArrayList<>();
    @Expose
    @SerializedName("visibility")
    public Visibility visibility;
    @Expose
    @SerializedName("wind")
    public Wind wind;
    @Expose
    @SerializedName("pressureInchesHg")
    public float pressureInchesHg;


    public Conditions() {
    }

    public static final Creator<Conditions> CREATOR = new Creator<Conditions>() {
        @Override
        public Conditions createFromParcel(Parcel in) {
            return new Conditions(in);
        }

        @Override
        public Conditions[] newArray(int size) {
            return new Conditions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.skyConditions);
        dest.writeList(this.weatherConditions);
        // Nested objects write themselves through their own writeToParcel; a null field is written
        // as null and read back as null.
        dest.writeParcelable(this.visibility, flags);
        dest.writeParcelable(this.wind, flags);
        dest.writeFloat(this.pressureInchesHg);
    }

    /**
     * Reads in the write order: two lists, visibility, wind, then pressure. Reordering either side
     * shifts every later value.
     */
    public Conditions(Parcel in) {
        this.skyConditions = new ArrayList<>();
        in.readList(this.skyConditions, List.class.getClassLoader());
        this.weatherConditions = new ArrayList<>();
        in.readList(this.weatherConditions, List.class.getClassLoader());
        this.visibility = in.readParcelable(Visibility.class.getClassLoader());
        this.wind = in.readParcelable(Wind.class.getClassLoader());
        this.pressureInchesHg = in.readFloat();
    }
}
