/*
 * Passes a flight response to showResult with the localized flight label, so the view receives the
 * label and the payload in one call after loading is cleared.
 */
package app.trips.itinerary.item.create;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemFlight;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class FlightRequestCallback extends ApiObserver {

  public final ItineraryItemPresenter presenter;

  public FlightRequestCallback(ItineraryItemPresenter itineraryItemPresenter,
      BaseErrorView callback, Class type) {
    super(callback, type);
    this.presenter = itineraryItemPresenter;
  }

  @Override
  public void onSuccess(Object data) {
    ResponseItemFlight response = (ResponseItemFlight) data;
    // The label is read through presenter.context, which must be non-null.
    ItineraryItemPresenter.showResult(presenter,
        presenter.context.getString(R.string.item_itinerary_flight), response);
  }
}
