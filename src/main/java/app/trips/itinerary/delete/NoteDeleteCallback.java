/*
 * Subscriber for the request sent for "note" items. It passes its error receiver and caller class
 * to ApiObserver and forwards a successful response to the presenter tagged "note".
 */
package app.trips.itinerary.delete;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemNote;

public class NoteDeleteCallback extends ApiObserver<ResponseItemNote> {

    public final ItineraryItemDeletePresenter presenter;

    public NoteDeleteCallback(ItineraryItemDeletePresenter presenter, BaseErrorView callback, Class<?> caller) {
        super(callback, caller);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResponseItemNote response) {
        // Loading is cleared and the result shown only when the presenter still holds a view.
        ItineraryItemDeletePresenter.deliverResult(presenter, "note", response);
    }
}
