/*
 * Turns a confirmation email response into one of three messages on the presenter's view.
 */
package app.lounges.booking.presenter;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.ConfirmationEmailStatus;

public class EmailConfirmationCallback extends ApiObserver {

    public final BookingDetailPresenter presenter;

    public EmailConfirmationCallback(BookingDetailPresenter from, BaseErrorView callback, Class clazz) {
        super(callback, clazz);
        this.presenter = from;
    }

    @Override
    public void onSuccess(Object body) {
        ConfirmationEmailStatus result = (ConfirmationEmailStatus)body;
        // A non-null error wins whatever the status is. With no error, only a status exactly equal
        // to "confirmed" counts as sent, and any other value, such as "pending", shows the
        // not-sent message.
        if (result.error==null){
            if (result.status.equals("confirmed")){
                presenter.view.showMessage(R.string.confirmation_email_sent);
            } else {
                presenter.view.showMessage(R.string.confirmation_email_not_sent);
            }
        } else {
            presenter.view.showMessage(R.string.error_cant_send_confirmation_email);
        }
    }
}
