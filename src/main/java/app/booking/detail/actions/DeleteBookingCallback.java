/*
 * Reports the outcome of a delete request from its raw Retrofit response and, on success, closes
 * the detail screen.
 */
package app.booking.detail.actions;

import com.belbeto.tracker.R;

import retrofit2.Response;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class DeleteBookingCallback extends ApiObserver {

  public final BookingDetailPresenter presenter;

  public DeleteBookingCallback(BookingDetailPresenter presenter, BaseErrorView view,
      Class responseType) {
    super(view, responseType);
    this.presenter = presenter;
  }

  @Override public void onSuccess(Object response) {
    // A null errorBody means the server answered with a success code. Any error body shows the
    // cannot-delete text and keeps the screen open. Loading is hidden on both paths.
    if (((Response) response).errorBody() == null) {
      presenter.view.hideLoading();
      presenter.view.showMessage(presenter.context.getString(R.string.delete_booking_success_msg));
      presenter.view.finishScreen();
    } else {
      presenter.view.hideLoading();
      presenter.view.showMessage(presenter.context.getString(R.string.error_cant_delete_booking));
    }
  }
}
