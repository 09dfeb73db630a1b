/*
 * Turns a confirmation email response into one of three messages for the screen.
 */
package app.booking.detail.actions;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.ConfirmationEmailStatus;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class ConfirmationEmailCallback extends ApiObserver {

  public final BookingDetailPresenter presenter;

  public ConfirmationEmailCallback(BookingDetailPresenter presenter, BaseErrorView view,
      Class responseType) {
    super(view, responseType);
    this.presenter = presenter;
  }

  @Override public void onSuccess(Object response) {
    ConfirmationEmailStatus emailStatus = (ConfirmationEmailStatus) response;
    // An error field takes precedence over the status. Without one, only the exact status
    // "confirmed" counts as sent, and any other value such as "pending" shows the not-sent text.
    // status must not be null, since equals is called on it.
    if (emailStatus.error == null) {
      if (emailStatus.status.equals("confirmed")) {
        presenter.view.showMessage(presenter.context.getString(R.string.confirmation_email_sent));
      } else {
        presenter.view.showMessage(presenter.context.getString(R.string.confirmation_email_not_sent));
      }
    } else {
      presenter.view.showMessage(presenter.context.getString(R.string.error_cant_send_confirmation_email));
    }
  }
}
