/*
 * Completes a restaurant item save. The payload is cast to ResponseItemRestaurant and passed to
 * onSaveSuccess, which logs it and updates the view only if one is attached.
 */
package app.trips.itinerary.item.create;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemRestaurant;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class RestaurantItemCallback extends ApiObserver {

  public final ItineraryItemPresenter presenter;

  public RestaurantItemCallback(ItineraryItemPresenter itineraryItemPresenter,
      BaseErrorView callback, Class type) {
    super(callback, type);
    this.presenter = itineraryItemPresenter;
  }

  @Override
  public void onSuccess(Object data) {
    ResponseItemRestaurant response = (ResponseItemRestaurant) data;
    ItineraryItemPresenter.onSaveSuccess(presenter, response);

  }
}
