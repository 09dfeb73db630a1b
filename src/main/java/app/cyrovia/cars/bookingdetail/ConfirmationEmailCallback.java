package app.cyrovia.cars.bookingdetail;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;
import com.belbeto.tracker.model.cyrovia.ConfirmationEmailStatus;

public class ConfirmationEmailCallback extends ApiObserver {

    public final CarBookingDetailPresenter presenter;

    public ConfirmationEmailCallback(CarBookingDetailPresenter presenter, BaseErrorView callback, Class apiCaller) {
        super(callback, apiCaller);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        ConfirmationEmailStatus status = (ConfirmationEmailStatus) object;
        // The server's error reaches the view when the status carries one.
        // Without an error, status.status must be non-null. Only the exact value "confirmed" marks the
        // email confirmed; any other value falls through to the generic error.
        if (status.error == null && status.status.equals("confirmed")) {
            boolean equal = status.status.equals("confirmed");
            presenter.view.setEmailConfirmed(equal);
        } else if (status.error != null) {
            presenter.view.showEmailError(status.error);
        } else presenter.view.showGenericError();
    }
}
