/*
 * Shows a note result. The payload is cast to ResponseItemNote and sent to showResult with the
 * localized notes label, so loading is cleared and progress hidden before display.
 */
package app.trips.itinerary.item.create;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemNote;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class NoteResponseCallback extends ApiObserver {

  public final ItineraryItemPresenter presenter;

  public NoteResponseCallback(ItineraryItemPresenter itineraryItemPresenter,
      BaseErrorView callback, Class type) {
    super(callback, type);
    this.presenter = itineraryItemPresenter;
  }

  @Override
  public void onSuccess(Object data) {
    ResponseItemNote response = (ResponseItemNote) data;
    // The label lookup needs presenter.context to be non-null.
    ItineraryItemPresenter.showResult(presenter,
        presenter.context.getString(R.string.item_itinerary_notes), response);
  }
}
