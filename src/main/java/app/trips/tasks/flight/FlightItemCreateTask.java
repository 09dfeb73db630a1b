/*
 * Holds the request body for a new flight itinerary item; only the body is taken, no item id.
 */
package app.trips.tasks.flight;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemFlight;

import app.api.request.ApiRequest;

public class FlightItemCreateTask extends ApiRequest<TripsRestApi> {

    public RequestItemFlight flightItem ;

    public FlightItemCreateTask(TripsRestApi api,RequestItemFlight flightItem) {
        super(api);
        this.flightItem = flightItem ;
    }
}
