/*
 * Shows a car rental result. The payload is cast to ResponseItemCar and sent to showResult
 * together with the localized car rental label, and showResult clears loading and hides progress
 * first.
 */
package app.trips.itinerary.item.create;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemCar;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class CarRequestCallback extends ApiObserver {

  public final ItineraryItemPresenter presenter;

  public CarRequestCallback(ItineraryItemPresenter itineraryItemPresenter,
      BaseErrorView callback, Class type) {
    super(callback, type);
    this.presenter = itineraryItemPresenter;
  }

  @Override
  public void onSuccess(Object data) {
    ResponseItemCar response = (ResponseItemCar) data;
    // presenter.context must be set, or the label lookup fails.
    ItineraryItemPresenter.showResult(presenter,
        presenter.context.getString(R.string.item_itinerary_car_rental), response);
  }
}
