/*
 * Holds a flight item id and its new body; the constructor takes the body before the id, the
 * reverse of the activity, car and hotel update tasks.
 */
package app.trips.tasks.flight;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemFlight;

import app.api.request.ApiRequest;

public class FlightItemUpdateTask extends ApiRequest<TripsRestApi> {
    public int itemId ;
    public RequestItemFlight flightItem ;
    public FlightItemUpdateTask(TripsRestApi api, RequestItemFlight flightItem,int itemId) {
        super(api);
        this.flightItem = flightItem ;
        this.itemId = itemId ;
    }
}
