/*
 * Handles a successful booking-create call for the checkout presenter by casting the result and
 * choosing exactly one view outcome. A missing book gives a generic failure. A non-empty
 * errorMessage is shown as text. An error code other than Long.MIN_VALUE gives a generic failure.
 * Only a book that passes all three checks reaches showBookCreated.
 */
package app.cyrovia.checkout.activity;

import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityBookCreateResponse;

import app.api.base.ApiObserver;
import app.session.AppUtils;
import app.base.mvp.BaseErrorView;

public class BookCreateSubscriber extends ApiObserver {

    public final CheckoutPresenterImpl presenter;

    public BookCreateSubscriber(CheckoutPresenterImpl presenter, BaseErrorView presenterCallback, Class requestType) {
        super(presenterCallback, requestType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        CyroviaActivityBookCreateResponse response = (CyroviaActivityBookCreateResponse) o;
        if (response.book == null) {
            presenter.view.showBookingFailure();
        } else if (!AppUtils.isEmptyString(response.book.errorMessage)) {
            presenter.view.showBookingError(response.book.errorMessage);
        } else if (response.book.error != Long.MIN_VALUE) {
            presenter.view.showBookingFailure();
        } else {
            presenter.view.showBookCreated(response.book);
        }
    }
}
