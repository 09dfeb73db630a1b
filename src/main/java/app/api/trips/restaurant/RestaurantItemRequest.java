package app.api.trips.restaurant;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemRestaurant;


/**
 * A new restaurant item of an itinerary, for its POST.
 */
public class RestaurantItemRequest extends ApiRequest<TripsRestApi> {

    public final RequestItemRestaurant item;

    public RestaurantItemRequest(TripsRestApi api, RequestItemRestaurant item) {
        super(api);
        this.item = item;
    }
}
