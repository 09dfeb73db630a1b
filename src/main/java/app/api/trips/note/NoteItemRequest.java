package app.api.trips.note;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemNote;


/**
 * A new note item of an itinerary, for its POST.
 */
public class NoteItemRequest extends ApiRequest<TripsRestApi> {

    public final RequestItemNote item;

    public NoteItemRequest(TripsRestApi api, RequestItemNote item) {
        super(api);
        this.item = item;
    }
}
