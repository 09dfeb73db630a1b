/*
 * Completes a note save by casting the payload to ResponseItemNote and handing it to
 * onSaveSuccess. A payload of another type throws ClassCastException.
 */
package app.trips.itinerary.item.create;

import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemNote;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class NoteItemCallback extends ApiObserver {

  public final ItineraryItemPresenter presenter;

  public NoteItemCallback(ItineraryItemPresenter itineraryItemPresenter,
      BaseErrorView callback, Class type) {
    super(callback, type);
    this.presenter = itineraryItemPresenter;
  }

  @Override
  public void onSuccess(Object data) {
    ResponseItemNote response = (ResponseItemNote) data;
    ItineraryItemPresenter.onSaveSuccess(presenter, response);

  }
}
