/*
 * Handles a successful cancel response. It reads the first result's data and hides loading, then
 * either reports success and closes the screen or shows the errors the server returned.
 */
package app.booking.detail.actions;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponse;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponseData;

import java.util.List;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class CancelBookingCallback extends ApiObserver {

  public final BookingDetailPresenter presenter;

  public CancelBookingCallback(BookingDetailPresenter presenter, BaseErrorView view,
      Class responseType) {
    super(view, responseType);
    this.presenter = presenter;
  }

  @Override public void onSuccess(Object response) {
    // Assumes the result set holds at least one object; an empty list makes get(0) throw.
    ResultSet<HotelBookRefResponse> resultSet = (ResultSet<HotelBookRefResponse>) response;
    HotelBookRefResponseData data = resultSet.objects.get(0).data;
    presenter.view.hideLoading();
    List<com.belbeto.tracker.api.utils.Error> errors = data.errors;
    // A null error list means the cancellation went through, and the screen is finished right
    // after the success message.
    if (errors == null) {
      presenter.view.showMessage(presenter.context.getString(R.string.cancel_booking_success_msg));
      presenter.view.finishScreen();
    } else {
      // A single error is shown as is, while several are joined with a newline after each, e.g.
      // "A" and "B" give "A\nB\n". An empty list leaves the message empty.
      String message = "";
      if (errors.size() == 1) {
        message = errors.get(0).message;
      } else if (errors.size() > 1) {
        for (com.belbeto.tracker.api.utils.Error bookingRefError : errors) {
          message += bookingRefError.message + "\n";
        }
      }
      presenter.view.showMessage(message);
    }
  }
}
