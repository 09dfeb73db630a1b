/*
 * Carries a trip-creation request body, alongside the trips API handed to the superclass
 * constructor.
 */
package app.trips.tasks;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.createTrips.RequestCreateTrips;

import app.api.request.ApiRequest;

public class CreateTripsTask extends ApiRequest<TripsRestApi> {

    /**
     * Per-instance label holding the simple class name, "CreateTripsTask".
     */
    public String             tag     = CreateTripsTask.class.getSimpleName();
    public RequestCreateTrips request ;


    public CreateTripsTask(TripsRestApi api,RequestCreateTrips request) {
        super(api);
        this.request = request ;
    }

}
