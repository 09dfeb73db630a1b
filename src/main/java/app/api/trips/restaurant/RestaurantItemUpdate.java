package app.api.trips.restaurant;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemRestaurant;


/**
 * The changed restaurant item of an itinerary and its id, for its PUT.
 */
public class RestaurantItemUpdate extends ApiRequest<TripsRestApi> {

    public final int itemId;
    public final RequestItemRestaurant restaurantItem;

    public RestaurantItemUpdate(TripsRestApi api, int itemId, RequestItemRestaurant restaurantItem) {
        super(api);
        this.itemId = itemId;
        this.restaurantItem = restaurantItem;
    }
}
