/*
 * Carries a trip id from the constructor; index is never set there, so it stays 0 until assigned.
 */
package app.trips.tasks;

import com.belbeto.tracker.api2.definitions.TripsRestApi;

import app.api.request.ApiRequest;

public class TripPageTask extends ApiRequest<TripsRestApi> {

    public int   index ;
    public int tripId ;
    public TripPageTask(TripsRestApi api,int tripId ) {
        super(api);
        this.tripId = tripId ;
    }
}
