package app.api.trips.restaurant;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.TripsRestApi;


/**
 * The id of one restaurant item of an itinerary, for the item's GET or DELETE.
 */
public class RestaurantIdRequest extends ApiRequest<TripsRestApi> {

    public final int itemId;

    public RestaurantIdRequest(TripsRestApi api, int itemId) {
        super(api);
        this.itemId = itemId;
    }
}
