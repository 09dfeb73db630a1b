/*
 * Holds the int id of one trip to fetch, next to the trips API kept by the superclass.
 */
package app.trips.tasks;

import com.belbeto.tracker.api2.definitions.TripsRestApi;

import app.api.request.ApiRequest;

public class GetTripByIdTask extends ApiRequest<TripsRestApi> {
    public int tripId ;

    public GetTripByIdTask(TripsRestApi api,int tripId) {
        super(api);
        this.tripId = tripId ;
    }
}
