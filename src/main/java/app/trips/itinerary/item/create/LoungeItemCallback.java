/*
 * Completes a lounge item save. The payload is cast to ResponseItemLounge and given to
 * onSaveSuccess, which hides progress and calls the view's onSuccess when a view exists.
 */
package app.trips.itinerary.item.create;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemLounge;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class LoungeItemCallback extends ApiObserver {

  public final ItineraryItemPresenter presenter;

  public LoungeItemCallback(ItineraryItemPresenter itineraryItemPresenter,
      BaseErrorView callback, Class type) {
    super(callback, type);
    this.presenter = itineraryItemPresenter;
  }

  @Override
  public void onSuccess(Object data) {
    ResponseItemLounge response = (ResponseItemLounge) data;
    ItineraryItemPresenter.onSaveSuccess(presenter, response);

  }
}
