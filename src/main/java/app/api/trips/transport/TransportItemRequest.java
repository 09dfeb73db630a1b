package app.api.trips.transport;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemTransport;


/**
 * A new transport item of an itinerary, for its POST.
 */
public class TransportItemRequest extends ApiRequest<TripsRestApi> {

    public final RequestItemTransport item;

    public TransportItemRequest(TripsRestApi api, RequestItemTransport item) {
        super(api);
        this.item = item;
    }
}
