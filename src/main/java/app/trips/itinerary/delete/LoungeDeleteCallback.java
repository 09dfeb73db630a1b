/*
 * Subscriber for the request sent for "lounge" items. It passes its error receiver and caller
 * class to ApiObserver and forwards a successful response to the presenter tagged "lounge".
 */
package app.trips.itinerary.delete;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemLounge;

public class LoungeDeleteCallback extends ApiObserver<ResponseItemLounge> {

    public final ItineraryItemDeletePresenter presenter;

    public LoungeDeleteCallback(ItineraryItemDeletePresenter presenter, BaseErrorView callback, Class<?> caller) {
        super(callback, caller);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResponseItemLounge response) {
        // deliverResult does nothing when the presenter's view is null, so a late response is
        // simply dropped.
        ItineraryItemDeletePresenter.deliverResult(presenter, "lounge", response);
    }
}
