/*
 * Subscriber for the request sent for "transport" items. It passes its error receiver and caller
 * class to ApiObserver and forwards a successful response to the presenter tagged "transport".
 */
package app.trips.itinerary.delete;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemTransport;

public class TransportDeleteCallback extends ApiObserver<ResponseItemTransport> {

    public final ItineraryItemDeletePresenter presenter;

    public TransportDeleteCallback(ItineraryItemDeletePresenter presenter, BaseErrorView callback, Class<?> caller) {
        super(callback, caller);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResponseItemTransport response) {
        // The static helper takes the presenter explicitly and skips both the loading reset and
        // the result when that presenter's view is null.
        ItineraryItemDeletePresenter.deliverResult(presenter, "transport", response);
    }
}
