/*
 * Turns a confirmation-email response into one of three toasts on the booking screen. A non-null
 * error field takes priority over the status. Without an error, only the exact status "confirmed"
 * counts as sent, and any other status reports not sent.
 */
package app.booking.presenter;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.ConfirmationEmailStatus;

public class ConfirmationEmailSubscriber extends ApiObserver {

    public final BookingPresenter presenter;

    public ConfirmationEmailSubscriber(BookingPresenter bookingPresenter, BaseErrorView bookingView, Class call) {
        super(bookingView, call);
        presenter = bookingPresenter;
    }

    @Override
    public void onSuccess(Object object) {
        // The raw ApiObserver delivers Object, so the payload is cast to the status type this call
        // returns.
        ConfirmationEmailStatus newStatus = (ConfirmationEmailStatus) object;
        if (newStatus.error == null) {
            if (newStatus.status.equals("confirmed")) {
                presenter.view.showToast(R.string.confirmation_email_sent, 1);
            } else {
                presenter.view.showToast(R.string.confirmation_email_not_sent, 1);
            }
        } else {
            presenter.view.showToast(R.string.error_cant_send_confirmation_email, 1);
        }
    }
}
