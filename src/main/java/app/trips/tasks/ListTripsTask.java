/*
 * Needs only the trips API, since listing trips takes no other input here.
 */
package app.trips.tasks;

import com.belbeto.tracker.api2.definitions.TripsRestApi;

import app.api.request.ApiRequest;

public class ListTripsTask extends ApiRequest<TripsRestApi> {

    public ListTripsTask(TripsRestApi api) {
        super(api);
    }

}
