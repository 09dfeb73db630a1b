/*
 * Handles a successful booking-create response for CheckoutPresenter. While the presenter still
 * has a view, it resets the presenter's attempt counter and shows the returned detail, or it shows
 * the no-results state when the response carries no detail. Error callbacks go to the
 * BaseErrorView passed to the superclass.
 */
package app.lounge.checkout;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.cyrovia.lounge.BookCreateResponse;

public class BookCreateSubscriber extends ApiObserver {


    public final CheckoutPresenter presenter;

    public BookCreateSubscriber(CheckoutPresenter presenter, BaseErrorView view, Class callerClass) {
        super(view, callerClass);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        BookCreateResponse response = (BookCreateResponse) object;
        // A null view means the screen is gone; the response is then dropped and attemptCount
        // keeps its value.
        if (this.presenter.view != null) {
            if (response.bookCreateDetail != null) {
                this.presenter.attemptCount = 0;
                this.presenter.view.showBookingDetail(response.bookCreateDetail);
            } else {
                this.presenter.view.showNoResults();
            }
        }

    }

}
