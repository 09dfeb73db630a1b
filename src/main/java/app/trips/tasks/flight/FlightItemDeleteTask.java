/*
 * Holds the int id of the flight item to delete, with the trips API kept by the superclass.
 */
package app.trips.tasks.flight;

import com.belbeto.tracker.api2.definitions.TripsRestApi;

import app.api.request.ApiRequest;

public class FlightItemDeleteTask extends ApiRequest<TripsRestApi> {

    public int itemId ;

    public FlightItemDeleteTask(TripsRestApi api,int itemId) {
        super(api);
        this.itemId = itemId ;
    }
}
