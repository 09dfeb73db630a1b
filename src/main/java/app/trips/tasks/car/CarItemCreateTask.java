/*
 * Holds the request body for a new car itinerary item; only the body is taken, no item id.
 */
package app.trips.tasks.car;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemCar;

import app.api.request.ApiRequest;

public class CarItemCreateTask extends ApiRequest<TripsRestApi> {

    public RequestItemCar carItem ;

    public CarItemCreateTask(TripsRestApi api,RequestItemCar carItem) {
        super(api);
        this.carItem = carItem ;
    }
}
