/*
 * Subscriber for the request sent for "meeting" items. It passes its error receiver and caller
 * class to ApiObserver and forwards a successful response to the presenter tagged "meeting".
 */
package app.trips.itinerary.delete;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemMeeting;

public class MeetingDeleteCallback extends ApiObserver<ResponseItemMeeting> {

    public final ItineraryItemDeletePresenter presenter;

    public MeetingDeleteCallback(ItineraryItemDeletePresenter presenter, BaseErrorView callback, Class<?> caller) {
        super(callback, caller);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResponseItemMeeting response) {
        // The tag equals deleteItem's case string, so showResult receives "meeting" along with the
        // response object.
        ItineraryItemDeletePresenter.deliverResult(presenter, "meeting", response);
    }
}
