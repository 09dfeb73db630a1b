/*
 * Handles a successful meeting-item API response by casting it to ResponseItemMeeting and passing
 * it, with the presenter, to ItineraryItemPresenter.onSaveSuccess.
 */
package app.trips.itinerary.item.create;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemMeeting;

public class MeetingItemUpdateCallback extends ApiObserver {
    public final ItineraryItemPresenter dispatcher;

    public MeetingItemUpdateCallback(ItineraryItemPresenter dispatcher, BaseErrorView view, Class apiError) {
        super(view, apiError);
        this.dispatcher = dispatcher;
    }

    @Override
    public void onSuccess(Object resp) {
        // Throws ClassCastException if the observed call yields anything other than a
        // ResponseItemMeeting, before the presenter is reached.
        ResponseItemMeeting itemMeeting = (ResponseItemMeeting) resp;
        ItineraryItemPresenter.onSaveSuccess(dispatcher, itemMeeting);
    }
}
