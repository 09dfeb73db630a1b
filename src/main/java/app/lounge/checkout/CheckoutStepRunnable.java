/*
 * Runnable that fetches the checkout activity's presenter when run and decides from its attempt
 * count whether to resend the stored booking request or report no results.
 */
package app.lounge.checkout;

import com.belbeto.tracker.ui.cyrovia.viplounges.checkout.CyvaLorCheckoutActivity;

public class CheckoutStepRunnable implements Runnable {

    public final CyvaLorCheckoutActivity activity;

    public CheckoutStepRunnable(CyvaLorCheckoutActivity activity) {
        this.activity = activity;
    }

    // Retries the booking while attempts remain, otherwise reports that nothing could be booked.
    @Override
    public void run() {
        CheckoutPresenter presenter = (CheckoutPresenter) CyvaLorCheckoutActivity.getPresenter(this.activity);
        // The literal 3 matches the presenter's MAX_ATTEMPTS, and a count of 0 (fresh, or after a
        // success) does nothing. Example: count 2 shows progress "2 of 3" and resubmits.
        if (presenter.attemptCount > 0 && presenter.attemptCount <= 3) {
            presenter.view.showPassengerCount(presenter.attemptCount, 3);
            presenter.submitBooking(presenter.bookCreateRequest);
        } else if (presenter.attemptCount > 3) {
            presenter.view.showNoResults();
        }
    }
}
