package app.api.trips.transport;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemTransport;


/**
 * The changed transport item of an itinerary and its id, for its PUT.
 */
public class TransportItemUpdate extends ApiRequest<TripsRestApi> {

    public final int transportId;
    public final RequestItemTransport item;

    public TransportItemUpdate(TripsRestApi api, int transportId, RequestItemTransport item) {
        super(api);
        this.transportId = transportId;
        this.item = item;
    }
}
