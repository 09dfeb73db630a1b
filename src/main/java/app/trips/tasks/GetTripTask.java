/*
 * Stores an int trip id for one trip lookup, plus a tag holding the simple class name
 * "GetTripTask".
 */
package app.trips.tasks;

import com.belbeto.tracker.api2.definitions.TripsRestApi;

import app.api.request.ApiRequest;

public class GetTripTask extends ApiRequest<TripsRestApi>{
    public  String tag =  GetTripTask.class.getSimpleName();
    public int tripId ;

    public GetTripTask(TripsRestApi api,int tripId ) {
        super(api);
        this.tripId = tripId ;
    }
}
