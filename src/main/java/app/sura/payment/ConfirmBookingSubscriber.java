/*
 * Handles the result of the booking-confirmation request. A non-empty list hides progress and
 * shows its first ResponseConfirm on the presenter's view; otherwise the view shows error code 2.
 * Request failures go to the BaseErrorView passed to ApiObserver, which PaymentPresenter sets to
 * itself.
 */
package app.sura.payment;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.sura.ResponseConfirm;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import java.util.List;

public class ConfirmBookingSubscriber extends ApiObserver<ResultSet<ResponseConfirm>> {

    private final PaymentPresenter presenter;

    public ConfirmBookingSubscriber(PaymentPresenter presenter, BaseErrorView view, Class<?> request) {
        super(view, request);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultSet<ResponseConfirm> resultSet) {
        List<ResponseConfirm> data = resultSet.objects;
        // A null or empty list shows code 2, as an empty result does elsewhere.
        if (data != null && !data.isEmpty()) {
            presenter.getView().hideProgress();
            presenter.getView().showConfirmation(resultSet.objects.get(0));
        } else {
            presenter.getView().showErrorCode(2);
        }
    }
}
