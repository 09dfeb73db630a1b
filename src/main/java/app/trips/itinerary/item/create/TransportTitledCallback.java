/*
 * Handles a successful transport-item API response by passing the presenter, a localized transport
 * label and the response cast to ResponseItemTransport to ItineraryItemPresenter.showResult.
 */
package app.trips.itinerary.item.create;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemTransport;

public class TransportTitledCallback extends ApiObserver {
    public final ItineraryItemPresenter dispatcher;

    public TransportTitledCallback(ItineraryItemPresenter dispatcher, BaseErrorView view, Class apiError) {
        super(view, apiError);
        this.dispatcher = dispatcher;
    }

    @Override
    public void onSuccess(Object resp) {
        // The label is read from the presenter's context at this point, and any other response
        // type makes the cast throw ClassCastException.
        ItineraryItemPresenter.showResult(dispatcher, dispatcher.context.getString(R.string.item_itinerary_transport),
                (ResponseItemTransport) resp);
    }
}
