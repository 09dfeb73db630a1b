/*
 * Sends a hotel response payload, cast to ResponseItemHotel, to onSaveSuccess. Nothing reaches the
 * view if the presenter's view is null, but the payload is still logged.
 */
package app.trips.itinerary.item.create;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemHotel;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class HotelItemResponseCallback extends ApiObserver {

  public final ItineraryItemPresenter presenter;

  public HotelItemResponseCallback(ItineraryItemPresenter itineraryItemPresenter,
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
