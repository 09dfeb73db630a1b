/*
 * Handles the booking-confirm API response on behalf of PaymentPresenter, and only the first
 * object of the ResultSet decides the outcome. A missing or empty result shows the generic error.
 * A book whose error equals Long.MIN_VALUE counts as confirmed. Any other book shows an error
 * message chosen by the presenter's isEmptyOrNull rule.
 */
package app.activities.payment;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityBook;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityBookConfirmResponse;
import com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class BookingConfirmCallback extends ApiObserver<ResultSet<CyroviaActivityBookConfirmResponse>> {

    private final PaymentPresenter presenter;

    /**
     * ApiObserver receives the error view and the request type. The presenter is kept only to
     * reach its view and its isEmptyOrNull check.
     */
    public BookingConfirmCallback(final PaymentPresenter presenter, final BaseErrorView view, Class requestType) {
        super(view, requestType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultSet<CyroviaActivityBookConfirmResponse> result) {
        if (result == null || result.objects == null || result.objects.isEmpty()) {
            presenter.view.showError();
            return;
        }

        // Only element 0 is read, and any further objects are ignored.
        CyroviaActivityBookConfirmResponse resultObject = result.objects.get(0);
        CyroviaActivityBook bookResponse = resultObject.book;
        String error;
        // Long.MIN_VALUE is the no-error marker. Any other value, 0 included, takes the error
        // branch.
        if (bookResponse.error == Long.MIN_VALUE) {
            presenter.view.onBookingConfirmed();
            presenter.view.showBooking(resultObject.book);
        } else {
            TouricoErrorDetail errorDetail = bookResponse.errorDetail;
            // An empty or "'null'" message falls back to errorDetail.description, or to the
            // generic error when there is no errorDetail.
            if (presenter.isEmptyOrNull(bookResponse.errorMessage) && errorDetail == null) {
                presenter.view.showError();
                return;
            }
            if (presenter.isEmptyOrNull(bookResponse.errorMessage)) {
                error = errorDetail.description;
            } else {
                error = bookResponse.errorMessage;
            }

            presenter.view.showErrorMessage(error);
        }
    }
}
