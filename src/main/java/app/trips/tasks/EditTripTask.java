/*
 * Pairs a trip id with the edit body for changing a trip; unlike the other trip tasks, the id here
 * is a String.
 */
package app.trips.tasks;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.InputEditTrip;

import app.api.request.ApiRequest;

public class EditTripTask extends ApiRequest<TripsRestApi> {
    public String  tripId ;
    public InputEditTrip edit ;
    public EditTripTask(TripsRestApi api,String tripId, InputEditTrip edit) {
        super(api);
        this.tripId = tripId ;
        this.edit = edit ;
    }

}
