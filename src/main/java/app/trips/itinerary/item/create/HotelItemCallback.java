/*
 * Ends a hotel save by casting the payload to ResponseItemHotel and calling onSaveSuccess. A
 * payload of another type throws ClassCastException at the cast.
 */
package app.trips.itinerary.item.create;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemHotel;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class HotelItemCallback extends ApiObserver {

  public final ItineraryItemPresenter presenter;

  public HotelItemCallback(ItineraryItemPresenter itineraryItemPresenter,
      BaseErrorView callback, Class type) {
    super(callback, type);
    this.presenter = itineraryItemPresenter;
  }

  @Override
  public void onSuccess(Object data) {
    ResponseItemHotel response = (ResponseItemHotel) data;
    ItineraryItemPresenter.onSaveSuccess(presenter, response);

  }
}
