package app.api.trips.note;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemNote;


/**
 * The changed note item of an itinerary and its id, for its PUT.
 */
public class NoteItemUpdate extends ApiRequest<TripsRestApi> {

    public final int noteId;
    public final RequestItemNote item;

    public NoteItemUpdate(TripsRestApi api, int noteId, RequestItemNote item) {
        super(api);
        this.noteId = noteId;
        this.item = item;
    }
}
