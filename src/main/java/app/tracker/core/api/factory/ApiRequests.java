/*
 * Static factories that each build a new request task around the service returned by
 * TripsClient.getService(): listing trips, deleting a trip by its id, or deleting a trip
 * destination by its id.
 */
package app.tracker.core.api.factory;

import com.belbeto.tracker.api2.definitions.TripsRestApi;

import app.api.client.TripsClient;
import app.tracker.core.api.request.trips.DeleteDestinyTask;
import app.trips.tasks.DeleteTripTask;
import app.trips.tasks.ListTripsTask;

/**
 * Builds the trip list requests on the trips service.
 */
public class ApiRequests {

    public static ListTripsTask listTrips() {
        return new ListTripsTask(TripsClient.getService());
    }

    public static DeleteTripTask deleteTrip(int tripId) {
        return new DeleteTripTask(TripsClient.getService(), tripId);
    }

    public static DeleteDestinyTask deleteDestiny(int destinationId) {
        return new DeleteDestinyTask(TripsClient.getService(), destinationId);
    }
}
