/*
 * Wind part of a weather report, made of a variable-direction flag and int values for direction,
 * minimum and maximum direction, speed and gust speed in knots. Gson fills it from JSON, and it is
 * carried as a Parcelable.
 */
package com.belbeto.tracker.model.metar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Wind implements Parcelable{

    @Expose
    @SerializedName("directionIsVariable")
    public boolean directionIsVariable;
    @Expose
    @SerializedName("direction")
    public int direction;
    @Expose
    @SerializedName("directionMin")
    public int directionMin;
    @Expose
    @SerializedName("speedKnots")
    public int speedKnots;
    /**
     * Primitive int, so it is 0 when the key is absent, and that cannot be told apart from a
     * reported gust of 0.
     */
    @Expose
    @SerializedName("gustSpeedKnots")
    public int gustSpeedKnots;
    @Expose
    @SerializedName("directionMax")
    public int directionMax;

    public Wind() {
    }

    public static final Creator<Wind> CREATOR = new Creator<Wind>() {
        @Override
        public Wind createFromParcel(Parcel in) {
            return new Wind(in);
        }

        @Override
        public Wind[] newArray(int size) {
            return new Wind[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in declaration order. The Parcel constructor must read the same six
        // values in the same order; swapping two reads, for example, would give speedKnots the
        // value of directionMin.
        dest.writeByte(this.directionIsVariable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.direction);
        dest.writeInt(this.directionMin);
        dest.writeInt(this.speedKnots);
        dest.writeInt(this.gustSpeedKnots);
        dest.writeInt(this.directionMax);
    }

    public Wind(Parcel in) {
        // The byte 1 written for true reads back as true, and any nonzero byte counts as true.
        this.directionIsVariable = in.readByte() != 0;
        this.direction = in.readInt();
        this.directionMin = in.readInt();
        this.speedKnots = in.readInt();
        this.gustSpeedKnots = in.readInt();
        this.directionMax = in.readInt();
    }
}
