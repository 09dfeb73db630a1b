/*
 * Models one tracked flight: gates, terminals, delays, airports, four dates, and nested durations,
 * equipment, operational times, waypoints and positions. It is sent through a Parcel field by
 * field. The Parcel constructor must read each value in exactly the order writeToParcel writes it.
 * Airports are wrapped with Parceler, because here they are not Parcelable themselves. Each Date
 * is sent as epoch milliseconds, with 0 standing for null. The time field is reused as scratch
 * storage while the dates are read back.
 */
package com.belbeto.tracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Date;

import org.parceler.Parcels;

public class Flight implements Parcelable {


    @Expose
    public String flight_type;
    @Expose
    public String baggage;
    @Expose
    public FlightEquipment flight_equipment;
    @Expose
    public String status;
    @Expose
    public int departure_runway_delay;
    @Expose
    public FlightDurations flight_durations;
    @Expose
    public int id;
    @Expose
    public Airport diverted_airport;
    @Expose
    public int arrival_gate_delay;
    @Expose
    public String service_classes;
    @Expose
    public int departure_gate_delay;
    @Expose
    public int arrival_runway_delay;
    @Expose
    public OperationalTimes operational_times;
    @Expose
    public Airport departure_airport;
    @Expose
    public ArrayList<FlightPosition> positions;
    @Expose
    public String departure_gate;
    @Expose
    public ArrayList<FlightWaypoint> waypoints;
    @Expose
    public String departure_terminal;
    @Expose
    public Date arrival;
    @Expose
    public Airport arrivalAirport;
    @Expose
    public String arrival_gate;
    @Expose
    public String arrival_terminal;
    @Expose
    public Date updated;
    @Expose
    public Date created;
    @Expose
    public Date departure;

    /**
     * During unparceling this holds each date's millis in turn. Afterwards it keeps the last one
     * read, which is the departure value, or 0 if departure was null.
     */
    @Expose
    public long time;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order below is fixed by the Parcel constructor. Any field added, removed or moved
     * must change in both places at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.departure_gate);
        // Airports pass through Parcels.wrap/unwrap on both write and read. Keep each pair matched.
        dest.writeParcelable(Parcels.wrap(departure_airport), flags);
        dest.writeString(this.service_classes);
        dest.writeInt(this.arrival_gate_delay);
        dest.writeString(this.arrival_terminal);
        // Durations, equipment and operational times are written through their own Parcelable
        // code.
        dest.writeParcelable(this.flight_durations, flags);
        dest.writeInt(this.id);
        dest.writeInt(this.departure_runway_delay);
        dest.writeParcelable(this.flight_equipment, flags);
        dest.writeString(this.departure_terminal);
        // A null date becomes 0 and is read back as null, so a Date of exactly epoch millisecond 0
        // also returns as null.
        dest.writeLong(arrival == null ? 0 : arrival.getTime());
        dest.writeLong(updated == null ? 0 : updated.getTime());
        dest.writeParcelable(Parcels.wrap(this.arrivalAirport), flags);
        dest.writeParcelable(Parcels.wrap(this.diverted_airport), flags);
        dest.writeParcelable(this.operational_times, flags);
        dest.writeString(this.arrival_gate);
        dest.writeString(this.flight_type);
        dest.writeInt(this.arrival_runway_delay);
        dest.writeLong(created == null ? 0 : created.getTime());
        dest.writeLong(departure == null ? 0 : departure.getTime());
        dest.writeString(this.baggage);
        dest.writeInt(this.departure_gate_delay);
        // The two lists come last. readTypedList needs the same element CREATORs used for writing.
        dest.writeTypedList(waypoints);
        dest.writeTypedList(positions);
    }

    /**
     * Uses the class loader of each nested type, so readParcelable can find that type's CREATOR.
     */
    public Flight(Parcel in) {
        this.status = in.readString();
        this.departure_gate = in.readString();
        // readParcelable returns the Parceler wrapper, and unwrap returns the Airport inside it.
        this.departure_airport = (Airport) Parcels.unwrap(in.readParcelable(Airport.class.getClassLoader()));
        this.service_classes = in.readString();
        this.arrival_gate_delay = in.readInt();
        this.arrival_terminal = in.readString();
        this.flight_durations = in.readParcelable(FlightDurations.class.getClassLoader());
        this.id = in.readInt();
        this.departure_runway_delay = in.readInt();
        this.flight_equipment = in.readParcelable(FlightEquipment.class.getClassLoader());
        this.departure_terminal = in.readString();
        // Reads the arrival millis into time, then turns 0 into null and any other value into a
        // Date.
        this.time = in.readLong();
        this.arrival = (this.time != 0) ? new Date(time) : null;
        this.time = in.readLong();
        this.updated = (this.time != 0) ? new Date(time) : null;
        this.arrivalAirport = (Airport) Parcels.unwrap(in.readParcelable(Airport.class.getClassLoader()));
        this.diverted_airport = (Airport) Parcels.unwrap(in.readParcelable(Airport.class.getClassLoader()));
        this.operational_times = in.readParcelable(OperationalTimes.class.getClassLoader());
        this.arrival_gate = in.readString();
        this.flight_type = in.readString();
        this.arrival_runway_delay = in.readInt();
        this.time = in.readLong();
        this.created = (this.time != 0) ? new Date(time) : null;
        this.time = in.readLong();
        this.departure = (this.time != 0) ? new Date(time) : null;
        this.baggage = in.readString();
        this.departure_gate_delay = in.readInt();
        // readTypedList adds to an existing list, and these fields start null on this path, so
        // empty lists are made first.
        if (waypoints == null)
            waypoints = new ArrayList<>();
        in.readTypedList(waypoints, FlightWaypoint.CREATOR);
        if (positions == null)
            positions = new ArrayList<>();
        in.readTypedList(positions, FlightPosition.CREATOR);
    }

    public static final Creator<Flight> CREATOR = new Creator<Flight>() {
        @Override
        public Flight createFromParcel(Parcel source) {
            return new Flight(source);
        }

        @Override
        public Flight[] newArray(int size) {
            return new Flight[size];
        }
    };
}
