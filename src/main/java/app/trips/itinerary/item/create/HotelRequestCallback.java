/*
 * Shows a hotel result. The payload is cast to ResponseItemHotel and passed to showResult with the
 * localized hotel label, which is looked up through the presenter's context.
 */
package app.trips.itinerary.item.create;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemHotel;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class HotelRequestCallback extends ApiObserver {

  public final ItineraryItemPresenter presenter;

  public HotelRequestCallback(ItineraryItemPresenter itineraryItemPresenter,
      BaseErrorView callback, Class type) {
    super(callback, type);
    this.presenter = itineraryItemPresenter;
  }

  @Override
  public void onSuccess(Object data) {
    ResponseItemHotel response = (ResponseItemHotel) data;
    ItineraryItemPresenter.showResult(presenter,
        presenter.context.getString(R.string.item_itinerary_hotel), response);
  }
}
