/*
 * A single route point of latitude and longitude, filled by Gson from the "lat" and "lon" keys,
 * parcelable between components and convertible to a Google Maps LatLng for drawing.
 */
package com.belbeto.tracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlightWaypoint implements Parcelable {

    @SerializedName("lon")
    @Expose
    public float lon;
    @SerializedName("lat")
    @Expose
    public float lat;

    /**
     * LatLng takes latitude first, so the arguments run opposite to the field order; the floats
     * widen to double.
     */
    public static LatLng getLatLng(FlightWaypoint flightWaypoint) {
        return new LatLng(flightWaypoint.lat, flightWaypoint.lon);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // lon goes before lat, and the constructor reads them in that same order.
        dest.writeFloat(this.lon);
        dest.writeFloat(this.lat);
    }

    public FlightWaypoint(Parcel in) {
        this.lon = in.readFloat();
        this.lat = in.readFloat();
    }

    public static final Parcelable.Creator<FlightWaypoint> CREATOR = new Parcelable.Creator<FlightWaypoint>() {
        @Override
        public FlightWaypoint createFromParcel(Parcel source) {
            return new FlightWaypoint(source);
        }

        @Override
        public FlightWaypoint[] newArray(int size) {
            return new FlightWaypoint[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
