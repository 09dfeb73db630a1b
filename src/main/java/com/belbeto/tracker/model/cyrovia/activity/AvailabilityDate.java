package com.belbeto.tracker.model.cyrovia.activity;

/**
 * One available date span of an activity, as the strings of its Availability.
 */
public class AvailabilityDate {
    public String fromDate;
    public String toDate;

    public AvailabilityDate() {
    }

    public AvailabilityDate(String fromDate, String toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
