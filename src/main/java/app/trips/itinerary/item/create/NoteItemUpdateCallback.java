/*
 * Handles a successful note-item API response by casting it to ResponseItemNote and passing it,
 * with the presenter, to ItineraryItemPresenter.onSaveSuccess.
 */
package app.trips.itinerary.item.create;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemNote;

public class NoteItemUpdateCallback extends ApiObserver {
    public final ItineraryItemPresenter dispatcher;

    public NoteItemUpdateCallback(ItineraryItemPresenter dispatcher, BaseErrorView view, Class apiError) {
        super(view, apiError);
        this.dispatcher = dispatcher;
    }

    @Override
    public void onSuccess(Object resp) {
        // Throws ClassCastException if the observed call yields anything other than a
        // ResponseItemNote.
        ResponseItemNote itemNote = (ResponseItemNote) resp;
        ItineraryItemPresenter.onSaveSuccess(dispatcher, itemNote);
    }
}
