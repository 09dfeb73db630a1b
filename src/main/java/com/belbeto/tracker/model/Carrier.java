/*
 * Links one flight number to its Flight, Airline and list of Timelog entries, and builds a header
 * string from the airline. It can be passed through a Parcel. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order: timelog, flight_number, flight, id,
 * airline.
 */
package com.belbeto.tracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class Carrier implements Parcelable {


    @Expose
    public ArrayList<Timelog> timelog;
    @Expose
    public String flight_number;
    @Expose
    public Flight flight;
    @Expose
    public int id;
    @Expose
    public Airline airline;

    /**
     * Joins the airline name, a space, then the airline code and flight number with no space
     * between them. Because carrier.airline is dereferenced, airline must not be null.
     */
    public static String getCarrierHeader(Carrier carrier) {
        return carrier.airline.name + " " + carrier.airline.getAirlineCode() + carrier.flight_number;
    }
    public Carrier() {
        timelog = new ArrayList<>();
    }

    /**
     * Reads the fields in the order writeToParcel writes them; changing either side alone shifts
     * every later read.
     */
    public Carrier(Parcel in) {
        // readTypedList fills an existing list, and this constructor does not go through the
        // no-arg one, so a list is created first.
        if (timelog == null)
            timelog = new ArrayList<>();
        in.readTypedList(timelog, Timelog.CREATOR);
        flight_number = in.readString();
        flight = in.readParcelable(Flight.class.getClassLoader());
        id = in.readInt();
        airline = in.readParcelable(Airline.class.getClassLoader());
    }

    public static final Creator<Carrier> CREATOR = new Creator<Carrier>() {
        @Override
        public Carrier createFromParcel(Parcel in) {
            return new Carrier(in);
        }

        @Override
        public Carrier[] newArray(int size) {
            return new Carrier[size];
        }
    };

    @Override
    public String toString() {
        return flight_number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Calls the no-arg constructor first, so timelog is an empty list before the flight is
     * attached.
     */
    public Carrier(Flight flight) {
        this();
        this.flight = flight;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(timelog);
        dest.writeString(flight_number);
        dest.writeParcelable(flight, flags);
        dest.writeInt(id);
        dest.writeParcelable(airline, flags);
    }
}
