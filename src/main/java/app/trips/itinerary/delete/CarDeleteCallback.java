/*
 * Subscriber for the request sent for "car" items. It passes its error receiver and caller class
 * to ApiObserver and forwards a successful response to the presenter tagged "car".
 */
package app.trips.itinerary.delete;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemCar;

public class CarDeleteCallback extends ApiObserver<ResponseItemCar> {

    public final ItineraryItemDeletePresenter presenter;

    public CarDeleteCallback(ItineraryItemDeletePresenter presenter, BaseErrorView callback, Class<?> caller) {
        super(callback, caller);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResponseItemCar response) {
        // The tag must equal the case string in deleteItem, so the view can tell which item type
        // the result belongs to.
        ItineraryItemDeletePresenter.deliverResult(presenter, "car", response);
    }
}
