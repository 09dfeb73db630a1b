/*
 * Subscriber for the request sent for "flight" items. It passes its error receiver and caller
 * class to ApiObserver and forwards a successful response to the presenter tagged "flight".
 */
package app.trips.itinerary.delete;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemFlight;

public class FlightDeleteCallback extends ApiObserver<ResponseItemFlight>{

    public final ItineraryItemDeletePresenter presenter;

    public FlightDeleteCallback(ItineraryItemDeletePresenter presenter, BaseErrorView callback, Class<?> caller) {
        super(callback, caller);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResponseItemFlight response) {
        // The static helper clears loading and shows the result only when the presenter still has
        // a view.
        ItineraryItemDeletePresenter.deliverResult(presenter, "flight", response);
    }
}
