/*
 * Holds a schedule status and two ints, ramaining_minutes and ramaining_hours, which Gson reads
 * from JSON keys of the same names.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TenantSchedule {

    @Expose
    @SerializedName("ramaining_minutes")
    public int ramaining_minutes;
    @Expose
    @SerializedName("ramaining_hours")
    public int ramaining_hours;
    @Expose
    @SerializedName("status")
    public String status;

}
