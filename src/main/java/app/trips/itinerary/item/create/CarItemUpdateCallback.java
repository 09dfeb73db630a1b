/*
 * Handles a successful car-item API response by casting it to ResponseItemCar and passing it, with
 * the presenter, to ItineraryItemPresenter.onSaveSuccess.
 */
package app.trips.itinerary.item.create;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemCar;

public class CarItemUpdateCallback extends ApiObserver {
    public final ItineraryItemPresenter dispatcher;

    public CarItemUpdateCallback(ItineraryItemPresenter dispatcher, BaseErrorView view, Class apiError) {
        super(view, apiError);
        this.dispatcher = dispatcher;
    }

    @Override
    public void onSuccess(Object resp) {
        // Throws ClassCastException if the observed call yields anything other than a
        // ResponseItemCar.
        ResponseItemCar itemCar = (ResponseItemCar) resp;
        ItineraryItemPresenter.onSaveSuccess(dispatcher, itemCar);
    }
}
