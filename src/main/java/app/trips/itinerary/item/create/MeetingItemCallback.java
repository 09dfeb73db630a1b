/*
 * Completes a meeting item save. It casts the payload to ResponseItemMeeting and forwards it to
 * onSaveSuccess, while the error view and caller class go to ApiObserver.
 */
package app.trips.itinerary.item.create;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemMeeting;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class MeetingItemCallback extends ApiObserver {

  public final ItineraryItemPresenter presenter;

  public MeetingItemCallback(ItineraryItemPresenter itineraryItemPresenter,
      BaseErrorView callback, Class type) {
    super(callback, type);
    this.presenter = itineraryItemPresenter;
  }

  @Override
  public void onSuccess(Object data) {
    ResponseItemMeeting response = (ResponseItemMeeting) data;
    ItineraryItemPresenter.onSaveSuccess(presenter, response);

  }
}
