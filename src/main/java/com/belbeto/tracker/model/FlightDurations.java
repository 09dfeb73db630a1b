/*
 * Holds nine whole-minute figures for a flight: actual and scheduled taxi-out, taxi-in, air and
 * block times, plus an id. All of them go through a Parcel as ints. The write order in
 * writeToParcel and the read order in the Parcel constructor must match field for field.
 */
package com.belbeto.tracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class FlightDurations implements Parcelable {

    @Expose
    public int taxi_out_minutes;
    @Expose
    public int scheduled_taxi_out_minutes;
    @Expose
    public int scheduled_taxi_in_minutes;
    @Expose
    public int block_minutes;
    @Expose
    public int air_minutes;
    @Expose
    public int scheduled_air_minutes;
    @Expose
    public int id;
    @Expose
    public int taxi_in_minutes;
    @Expose
    public int scheduled_block_minutes;

    /**
     * Reads the ints as block, taxi out, taxi in, air, scheduled taxi in, scheduled taxi out, id,
     * scheduled block, scheduled air. Swapping two reads would put one field's value into the
     * other without any error, because all of them are ints.
     */
    public FlightDurations(Parcel in) {
        this.block_minutes = in.readInt();
        this.taxi_out_minutes = in.readInt();
        this.taxi_in_minutes = in.readInt();
        this.air_minutes = in.readInt();
        this.scheduled_taxi_in_minutes = in.readInt();
        this.scheduled_taxi_out_minutes = in.readInt();
        this.id = in.readInt();
        this.scheduled_block_minutes = in.readInt();
        this.scheduled_air_minutes = in.readInt();
    }

    /**
     * Writes the same sequence the Parcel constructor reads. This order, not the declaration order
     * above, is the one both sides share.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.block_minutes);
        dest.writeInt(this.taxi_out_minutes);
        dest.writeInt(this.taxi_in_minutes);
        dest.writeInt(this.air_minutes);
        dest.writeInt(this.scheduled_taxi_in_minutes);
        dest.writeInt(this.scheduled_taxi_out_minutes);
        dest.writeInt(this.id);
        dest.writeInt(this.scheduled_block_minutes);
        dest.writeInt(this.scheduled_air_minutes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Parcel.readParcelable in Flight rebuild this object through the Parcel constructor.
     */
    public static final Creator<FlightDurations> CREATOR = new Creator<FlightDurations>() {
        @Override
        public FlightDurations createFromParcel(Parcel in) {
            return new FlightDurations(in);
        }

        @Override
        public FlightDurations[] newArray(int size) {
            return new FlightDurations[size];
        }
    };
}
