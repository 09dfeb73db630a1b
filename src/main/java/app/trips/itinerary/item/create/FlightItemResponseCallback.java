/*
 * Follows the same success path as the flight save callback. The ResponseItemFlight payload goes
 * to onSaveSuccess, which logs it and, when a view exists, hides progress and signals success.
 */
package app.trips.itinerary.item.create;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemFlight;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class FlightItemResponseCallback extends ApiObserver {

  public final ItineraryItemPresenter presenter;

  public FlightItemResponseCallback(ItineraryItemPresenter itineraryItemPresenter,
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
