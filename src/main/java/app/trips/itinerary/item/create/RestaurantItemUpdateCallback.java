/*
 * Handles a successful restaurant-item API response by casting it to ResponseItemRestaurant and
 * passing it, with the presenter, to ItineraryItemPresenter.onSaveSuccess.
 */
package app.trips.itinerary.item.create;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemRestaurant;

public class RestaurantItemUpdateCallback extends ApiObserver {
    public final ItineraryItemPresenter dispatcher;

    public RestaurantItemUpdateCallback(ItineraryItemPresenter dispatcher, BaseErrorView view, Class apiError) {
        super(view, apiError);
        this.dispatcher = dispatcher;
    }

    @Override
    public void onSuccess(Object resp) {
        // Throws ClassCastException if the observed call yields anything other than a
        // ResponseItemRestaurant, before the presenter is reached.
        ResponseItemRestaurant itemRestaurant = (ResponseItemRestaurant) resp;
        ItineraryItemPresenter.onSaveSuccess(dispatcher, itemRestaurant);
    }
}
