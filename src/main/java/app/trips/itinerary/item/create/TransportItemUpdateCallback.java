/*
 * Handles a successful transport-item API response by casting it to ResponseItemTransport and
 * passing it, with the presenter, to ItineraryItemPresenter.onSaveSuccess.
 */
package app.trips.itinerary.item.create;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemTransport;

public class TransportItemUpdateCallback extends ApiObserver {
    public final ItineraryItemPresenter dispatcher;

    public TransportItemUpdateCallback(ItineraryItemPresenter dispatcher, BaseErrorView view, Class apiError) {
        super(view, apiError);
        this.dispatcher = dispatcher;
    }

    @Override
    public void onSuccess(Object resp) {
        // Throws ClassCastException if the observed call yields anything other than a
        // ResponseItemTransport, before the presenter is reached.
        ResponseItemTransport itemTransport = (ResponseItemTransport) resp;
        ItineraryItemPresenter.onSaveSuccess(dispatcher, itemTransport);
    }
}
