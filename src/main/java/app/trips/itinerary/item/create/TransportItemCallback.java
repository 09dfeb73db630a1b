/*
 * Completes a transport item save by casting the payload to ResponseItemTransport and calling
 * onSaveSuccess. The error view and caller class are handed to ApiObserver's constructor.
 */
package app.trips.itinerary.item.create;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemTransport;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class TransportItemCallback extends ApiObserver {

  public final ItineraryItemPresenter presenter;

  public TransportItemCallback(ItineraryItemPresenter itineraryItemPresenter,
      BaseErrorView callback, Class type) {
    super(callback, type);
    this.presenter = itineraryItemPresenter;
  }

  @Override
  public void onSuccess(Object data) {
    ResponseItemTransport response = (ResponseItemTransport) data;
    ItineraryItemPresenter.onSaveSuccess(presenter, response);

  }
}
