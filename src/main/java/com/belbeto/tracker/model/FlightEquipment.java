/*
 * Describes a flight's aircraft: id, tail number, code, name and four type flags. It travels
 * through a Parcel. The writer and the reader use one fixed order in which booleans and strings
 * are mixed.
 */
package com.belbeto.tracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class FlightEquipment implements Parcelable {

    @Expose public int id;
    @Expose public String tail_number;
    @Expose public String iata;
    @Expose public String name;
    @Expose public boolean turboprop;
    @Expose public boolean regional;
    @Expose public boolean jet;
    @Expose public boolean widebody;

    /**
     * Must follow writeToParcel's order exactly. Reading a byte where a string was written would
     * shift every later value.
     */
    public FlightEquipment(Parcel in) {
        this.regional = in.readByte() != 0;
        this.name = in.readString();
        this.jet = in.readByte() != 0;
        this.tail_number = in.readString();
        this.iata = in.readString();
        this.turboprop = in.readByte() != 0;
        this.id = in.readInt();
        this.widebody = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as one byte, 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.regional ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeByte(this.jet ? (byte) 1 : (byte) 0);
        dest.writeString(this.tail_number);
        dest.writeString(this.iata);
        dest.writeByte(this.turboprop ? (byte) 1 : (byte) 0);
        dest.writeInt(this.id);
        dest.writeByte(this.widebody ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flight's Parcel constructor uses this CREATOR to rebuild the equipment.
     */
    public static final Creator<FlightEquipment> CREATOR = new Creator<FlightEquipment>() {
        @Override
        public FlightEquipment createFromParcel(Parcel in) {
            return new FlightEquipment(in);
        }

        @Override
        public FlightEquipment[] newArray(int size) {
            return new FlightEquipment[size];
        }
    };
}
