/*
 * Handles a successful car item save. It casts the payload to ResponseItemCar and passes it to
 * onSaveSuccess, while the error view and caller class are handed to ApiObserver.
 */
package app.trips.itinerary.item.create;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemCar;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class CarItemCallback extends ApiObserver {

  public final ItineraryItemPresenter presenter;

  public CarItemCallback(ItineraryItemPresenter itineraryItemPresenter,
      BaseErrorView callback, Class type) {
    super(callback, type);
    this.presenter = itineraryItemPresenter;
  }

  @Override
  public void onSuccess(Object data) {
    ResponseItemCar response = (ResponseItemCar) data;
    ItineraryItemPresenter.onSaveSuccess(presenter, response);

  }
}
