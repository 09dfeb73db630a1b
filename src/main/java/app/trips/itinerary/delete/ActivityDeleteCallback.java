/*
 * Subscriber for the request sent for "activity" items. It hands the parsed response to the
 * presenter under the same type string that deleteItem switched on, and passes its error receiver
 * and caller class up to ApiObserver.
 */
package app.trips.itinerary.delete;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemActivity;

public class ActivityDeleteCallback extends ApiObserver<ResponseItemActivity> {

    public final ItineraryItemDeletePresenter presenter;

    public ActivityDeleteCallback(ItineraryItemDeletePresenter presenter, BaseErrorView callback, Class<?> caller) {
        super(callback, caller);
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(ResponseItemActivity response) {
        // When the presenter's view is null, deliverResult neither clears loading nor shows the
        // result.
        ItineraryItemDeletePresenter.deliverResult(presenter, "activity", response);
    }
}
