package app.api.trips.transport;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.TripsRestApi;


/**
 * The id of one transport item of an itinerary, for the item's GET or DELETE.
 */
public class TransportIdRequest extends ApiRequest<TripsRestApi> {

    public final int itemId;

    public TransportIdRequest(TripsRestApi api, int itemId) {
        super(api);
        this.itemId = itemId;
    }
}
