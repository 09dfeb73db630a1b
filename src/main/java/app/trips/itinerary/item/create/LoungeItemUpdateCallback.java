/*
 * Handles a successful lounge-item API response by casting it to ResponseItemLounge and passing
 * it, with the presenter, to ItineraryItemPresenter.onSaveSuccess.
 */
package app.trips.itinerary.item.create;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemLounge;

public class LoungeItemUpdateCallback extends ApiObserver {
    public final ItineraryItemPresenter dispatcher;

    public LoungeItemUpdateCallback(ItineraryItemPresenter dispatcher, BaseErrorView view, Class apiError) {
        super(view, apiError);
        this.dispatcher = dispatcher;
    }

    @Override
    public void onSuccess(Object resp) {
        // Throws ClassCastException if the observed call yields anything other than a
        // ResponseItemLounge.
        ResponseItemLounge itemLounge = (ResponseItemLounge) resp;
        ItineraryItemPresenter.onSaveSuccess(dispatcher, itemLounge);
    }
}
