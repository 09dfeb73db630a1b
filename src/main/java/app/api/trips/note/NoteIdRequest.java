package app.api.trips.note;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.TripsRestApi;


/**
 * The id of one note item of an itinerary, for the item's GET or DELETE.
 */
public class NoteIdRequest extends ApiRequest<TripsRestApi> {

    public final int itemId;

    public NoteIdRequest(TripsRestApi api, int itemId) {
        super(api);
        this.itemId = itemId;
    }
}
