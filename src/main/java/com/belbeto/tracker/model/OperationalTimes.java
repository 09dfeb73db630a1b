/*
 * Groups fourteen flight timestamps, each an OperationalTimeSingle that may be null. They cover
 * published, scheduled, estimated, actual and flight-plan times for gate and runway departure and
 * arrival. Gson fills the exposed fields by their names, and the Parcelable methods nest each
 * timestamp with writeParcelable and readParcelable. Writing and reading walk the fields in one
 * fixed order, departures first and then arrivals, so the two lists must change together.
 */
package com.belbeto.tracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class OperationalTimes implements Parcelable {

    /**
     * Every field may be null; the parcel methods below carry null through, and nothing here fills
     * a default.
     */
    @Expose
    public OperationalTimeSingle published_departure;
    @Expose
    public OperationalTimeSingle published_arrival;
    @Expose
    public OperationalTimeSingle scheduled_gate_departure;
    @Expose
    public OperationalTimeSingle estimated_gate_departure;
    @Expose
    public OperationalTimeSingle actual_gate_departure;
    @Expose
    public OperationalTimeSingle flight_plan_planned_departure;
    @Expose
    public OperationalTimeSingle estimated_runway_departure;
    @Expose
    public OperationalTimeSingle actual_runway_departure;
    @Expose
    public OperationalTimeSingle scheduled_gate_arrival;
    @Expose
    public OperationalTimeSingle estimated_gate_arrival;
    @Expose
    public OperationalTimeSingle actual_gate_arrival;
    @Expose
    public OperationalTimeSingle flight_plan_planned_arrival;
    @Expose
    public OperationalTimeSingle estimated_runway_arrival;
    @Expose
    public OperationalTimeSingle actual_runway_arrival;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the content, or a null marker for a null
        // field, so each slot can be read back on its own. flags pass down unchanged to
        // OperationalTimeSingle.
        dest.writeParcelable(this.published_departure, flags);
        dest.writeParcelable(this.published_arrival, flags);
        dest.writeParcelable(this.scheduled_gate_departure, flags);
        dest.writeParcelable(this.estimated_gate_departure, flags);
        dest.writeParcelable(this.actual_gate_departure, flags);
        dest.writeParcelable(this.flight_plan_planned_departure, flags);
        dest.writeParcelable(this.estimated_runway_departure, flags);
        dest.writeParcelable(this.actual_runway_departure, flags);
        dest.writeParcelable(this.scheduled_gate_arrival, flags);
        dest.writeParcelable(this.estimated_gate_arrival, flags);
        dest.writeParcelable(this.actual_gate_arrival, flags);
        dest.writeParcelable(this.flight_plan_planned_arrival, flags);
        dest.writeParcelable(this.estimated_runway_arrival, flags);
        dest.writeParcelable(this.actual_runway_arrival, flags);
    }

    public OperationalTimes(Parcel in) {
        // Each read uses OperationalTimeSingle's class loader so the class named in the parcel can
        // be found. The fourteen reads mirror the fourteen writes one for one, and a missing or
        // extra read misaligns all that follow.
        this.published_departure = in.readParcelable(OperationalTimeSingle.class.getClassLoader());
        this.published_arrival = in.readParcelable(OperationalTimeSingle.class.getClassLoader());
        this.scheduled_gate_departure = in.readParcelable(OperationalTimeSingle.class.getClassLoader());
        this.estimated_gate_departure = in.readParcelable(OperationalTimeSingle.class.getClassLoader());
        this.actual_gate_departure = in.readParcelable(OperationalTimeSingle.class.getClassLoader());
        this.flight_plan_planned_departure = in.readParcelable(OperationalTimeSingle.class.getClassLoader());
        this.estimated_runway_departure = in.readParcelable(OperationalTimeSingle.class.getClassLoader());
        this.actual_runway_departure = in.readParcelable(OperationalTimeSingle.class.getClassLoader());
        this.scheduled_gate_arrival = in.readParcelable(OperationalTimeSingle.class.getClassLoader());
        this.estimated_gate_arrival = in.readParcelable(OperationalTimeSingle.class.getClassLoader());
        this.actual_gate_arrival = in.readParcelable(OperationalTimeSingle.class.getClassLoader());
        this.flight_plan_planned_arrival = in.readParcelable(OperationalTimeSingle.class.getClassLoader());
        this.estimated_runway_arrival = in.readParcelable(OperationalTimeSingle.class.getClassLoader());
        this.actual_runway_arrival = in.readParcelable(OperationalTimeSingle.class.getClassLoader());
    }

    /**
     * Used by the platform to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Parcelable.Creator<OperationalTimes> CREATOR = new Parcelable.Creator<OperationalTimes>() {
        @Override
        public OperationalTimes createFromParcel(Parcel source) {
            return new OperationalTimes(source);
        }

        @Override
        public OperationalTimes[] newArray(int size) {
            return new OperationalTimes[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
