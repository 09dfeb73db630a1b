/*
 * Holds one reported aircraft position with coordinates, speed, course, altitude, vertical rate
 * and text timestamps. Gson reads it from JSON through the @SerializedName keys, and it moves
 * between Android components as a Parcelable. A Parcel carries no field names, so writeToParcel
 * and the Parcel constructor must handle the nine fields in the same order. CREATOR is what the
 * platform calls to rebuild an instance.
 */
package com.belbeto.tracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlightPosition implements Parcelable {

    @SerializedName("lon")
    @Expose
    public float lon;
    @SerializedName("lat")
    @Expose
    public float lat;
    @SerializedName("speedMph")
    @Expose
    public int speedMph;
    @SerializedName("source")
    @Expose
    public String source;
    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("course")
    @Expose
    public int course;
    @SerializedName("lastObserved")
    @Expose
    public String lastObserved;
    @SerializedName("altitudeFt")
    @Expose
    public int altitudeFt;
    @SerializedName("vrateMps")
    @Expose
    public int vrateMps;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is lon, lat, speedMph, source, date, course, lastObserved, altitudeFt,
        // vrateMps. Adding or moving a write without the same change in the constructor shifts
        // every later read.
        dest.writeFloat(this.lon);
        dest.writeFloat(this.lat);
        dest.writeInt(this.speedMph);
        dest.writeString(this.source);
        dest.writeString(this.date);
        dest.writeInt(this.course);
        dest.writeString(this.lastObserved);
        dest.writeInt(this.altitudeFt);
        dest.writeInt(this.vrateMps);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote.
     */
    public FlightPosition(Parcel in) {
        this.lon = in.readFloat();
        this.lat = in.readFloat();
        this.speedMph = in.readInt();
        this.source = in.readString();
        this.date = in.readString();
        this.course = in.readInt();
        this.lastObserved = in.readString();
        this.altitudeFt = in.readInt();
        this.vrateMps = in.readInt();
    }

    public static final Parcelable.Creator<FlightPosition> CREATOR = new Parcelable.Creator<FlightPosition>() {
        @Override
        public FlightPosition createFromParcel(Parcel source) {
            return new FlightPosition(source);
        }

        @Override
        public FlightPosition[] newArray(int size) {
            return new FlightPosition[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
