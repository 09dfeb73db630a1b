/*
 * Subscriber for the request sent for "restaurant" items. It passes its error receiver and caller
 * class to ApiObserver and forwards a successful response to the presenter tagged "restaurant".
 */
package app.trips.itinerary.delete;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemRestaurant;

public class RestaurantDeleteCallback extends ApiObserver<ResponseItemRestaurant> {

    public final ItineraryItemDeletePresenter presenter;

    public RestaurantDeleteCallback(ItineraryItemDeletePresenter presenter, BaseErrorView callback, Class<?> caller) {
        super(callback, caller);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResponseItemRestaurant response) {
        // The "restaurant" tag matches deleteItem's case string, and nothing reaches the view when
        // it is null.
        ItineraryItemDeletePresenter.deliverResult(presenter, "restaurant", response);
    }
}
