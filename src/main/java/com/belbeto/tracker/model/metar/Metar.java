/*
 * One weather report with its time, tags, dew point and temperature as strings, airport, station
 * code, raw report text, nested Conditions and a no-significant-change flag. Gson fills it from
 * JSON, and Parcelable carries it between components. The Parcel constructor must read the fields
 * in exactly the order writeToParcel writes them.
 */
package com.belbeto.tracker.model.metar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.belbeto.tracker.model.Tag;

import java.util.ArrayList;
import java.util.List;

public class Metar implements Parcelable{

    @Expose
    @SerializedName("reportTime")
    public String reportTime;
    /**
     * Starts empty, and is replaced by a new list when the report is read from a Parcel.
     */
    @Expose
    @SerializedName("tags")
    public List<Tag> tags = new ArrayList<>();
    @Expose
    @SerializedName("dewPointCelsius")
    public String dewPointCelsius;
    @Expose
    @SerializedName("temperatureCelsius")
    public String temperatureCelsius;
    @Expose
    @SerializedName("airport")
    public String airport;
    @Expose
    @SerializedName("weatherStationIcao")
    public String weatherStationIcao;
    @Expose
    @SerializedName("report")
    public String report;
    @Expose
    @SerializedName("conditions")
    public Conditions conditions;
    /**
     * Primitive, so it is false when the key is absent; in a Parcel it is stored as one byte.
     */
    @Expose
    @SerializedName("noSignificantChange")
    public boolean noSignificantChange;

    public Metar() {
    }

    /**
     * Android calls createFromParcel to rebuild a Metar and newArray to make typed arrays of them.
     */
    public static final Creator<Metar> CREATOR = new Creator<Metar>() {
        @Override
        public Metar createFromParcel(Parcel in) {
            return new Metar(in);
        }

        @Override
        public Metar[] newArray(int size) {
            return new Metar[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reportTime);
        dest.writeList(this.tags);
        dest.writeString(this.dewPointCelsius);
        dest.writeString(this.temperatureCelsius);
        dest.writeString(this.airport);
        dest.writeString(this.weatherStationIcao);
        dest.writeString(this.report);
        // The nested Conditions is written with flags 0 rather than the incoming flags.
        dest.writeParcelable(this.conditions, 0);
        // True becomes byte 1 and false becomes byte 0; the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.noSignificantChange ? (byte) 1 : (byte) 0);
    }

    public Metar(Parcel in) {
        this.reportTime = in.readString();
        this.tags = new ArrayList<>();
        // Passes the Tag class loader to readList so the list elements are rebuilt as Tag objects.
        in.readList(this.tags, Tag.class.getClassLoader());
        this.dewPointCelsius = in.readString();
        this.temperatureCelsius = in.readString();
        this.airport = in.readString();
        this.weatherStationIcao = in.readString();
        this.report = in.readString();
        this.conditions = in.readParcelable(Conditions.class.getClassLoader());
        this.noSignificantChange = in.readByte() != 0;
    }
}
