package com.belbeto.tracker.model.cyrovia.Trips.deleteTrips;

/**
 * Response of deleting a trip. Callers only take its arrival as success.
 */
public class ResponseDeleteTrips {

    public ResponseDeleteTrips() {
    }
}
