/*
 * Handles a successful flight save by casting the payload to ResponseItemFlight and handing it to
 * onSaveSuccess. The presenter is held separately from the error view given to ApiObserver.
 */
package app.trips.itinerary.item.create;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemFlight;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class FlightItemCallback extends ApiObserver {

  public final ItineraryItemPresenter presenter;

  public FlightItemCallback(ItineraryItemPresenter itineraryItemPresenter,
      BaseErrorView callback, Class type) {
    super(callback, type);
    this.presenter = itineraryItemPresenter;
  }

  @Override
  public void onSuccess(Object data) {
    ResponseItemFlight response = (ResponseItemFlight) data;
    ItineraryItemPresenter.onSaveSuccess(presenter, response);

  }
}
