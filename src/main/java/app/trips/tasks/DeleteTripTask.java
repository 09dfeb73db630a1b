/*
 * Holds the int id of the trip to delete, with the trips API kept by the superclass.
 */
package app.trips.tasks;

import com.belbeto.tracker.api2.definitions.TripsRestApi;

import app.api.request.ApiRequest;

public class DeleteTripTask extends ApiRequest<TripsRestApi> {

    public  String   tag    =  DeleteTripTask.class.getSimpleName();
    public  int      tripId ;

    public DeleteTripTask(TripsRestApi api, int tripId ) {
        super(api);
        this.tripId = tripId ;
    }
}
