/*
 * Screen-side callbacks that the checkout presenter drives: loading, retry progress, booking
 * detail, error messages by string resource id and the empty state.
 */
package app.lounge.checkout;

import app.base.mvp.MvpPresenter;

import com.belbeto.tracker.model.cyrovia.lounge.BookCreateDetail;

public interface CheckoutCallbacks extends MvpPresenter {

    void hideLoading();

    void showPassengerCount(int attemptCount, int maxAttempts);

    void showBookingDetail(BookCreateDetail bookCreateDetail);

    void showError(int resId);

    void showNoResults();
}
