/*
 * Completes an activity update request the same way a create is handled. The ResponseItemActivity
 * payload goes to onSaveSuccess, which hides progress and signals success when a view is attached.
 */
package app.trips.itinerary.item.create;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemActivity;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class ActivityPutCallback extends ApiObserver {

  public final ItineraryItemPresenter presenter;

  public ActivityPutCallback(ItineraryItemPresenter itineraryItemPresenter,
      BaseErrorView callback, Class type) {
    super(callback, type);
    this.presenter = itineraryItemPresenter;
  }

  @Override
  public void onSuccess(Object data) {
    ResponseItemActivity response = (ResponseItemActivity) data;
    ItineraryItemPresenter.onSaveSuccess(presenter, response);

  }
}
