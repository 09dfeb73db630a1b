/*
 * Visibility part of a weather report, made of a cavok flag, a less-than flag and a distance in
 * miles. Gson fills it from JSON, and it is carried as a Parcelable whose write and read orders
 * match.
 */
package com.belbeto.tracker.model.metar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Visibility implements Parcelable{

    @Expose
    @SerializedName("cavok")
    public boolean cavok;
    @Expose
    @SerializedName("lessThan")
    public boolean lessThan;
    @Expose
    @SerializedName("miles")
    public float miles;

    public Visibility() {
    }

    public static final Creator<Visibility> CREATOR = new Creator<Visibility>() {
        @Override
        public Visibility createFromParcel(Parcel in) {
            return new Visibility(in);
        }

        @Override
        public Visibility[] newArray(int size) {
            return new Visibility[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean takes one byte, 1 or 0, and the float follows; the constructor reads a
        // byte, a byte, then a float.
        dest.writeByte(this.cavok ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lessThan ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.miles);
    }

    public Visibility(Parcel in) {
        // Any nonzero byte reads as true.
        this.cavok = in.readByte() != 0;
        this.lessThan = in.readByte() != 0;
        this.miles = in.readFloat();
    }
}
