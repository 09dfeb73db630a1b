/*
 * Subscriber for the request sent for "hotel" items. It passes its error receiver and caller class
 * to ApiObserver and forwards a successful response to the presenter tagged "hotel".
 */
package app.trips.itinerary.delete;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemHotel;

public class HotelDeleteCallback extends ApiObserver<ResponseItemHotel> {

    public final ItineraryItemDeletePresenter presenter;

    public HotelDeleteCallback(ItineraryItemDeletePresenter presenter, BaseErrorView callback, Class<?> caller) {
        super(callback, caller);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResponseItemHotel response) {
        // The "hotel" tag matches the case string in deleteItem that created this callback.
        ItineraryItemDeletePresenter.deliverResult(presenter, "hotel", response);
    }
}
