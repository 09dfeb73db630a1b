/*
 * Runnable that retries a hotel booking on the activity's presenter. While bookAttempts is between
 * 1 and MAX_RETRIES, it shows the attempt and calls bookHotel again with the guests and contact
 * details stored by the last call. Otherwise it clears those fields and shows the booking error.
 */
package app.cyrovia.hotels.checkout;

import com.belbeto.tracker.ui.cyrovia.hotels.checkout.HotelCheckoutActivity;

public class HotelCheckoutBookTask implements Runnable {

    public final HotelCheckoutActivity activity;

    public HotelCheckoutBookTask(HotelCheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HotelCheckoutPresenter presenter = (HotelCheckoutPresenter) HotelCheckoutActivity.getPresenter(activity);
        if (presenter.bookAttempts > 0 && presenter.bookAttempts <= HotelCheckoutPresenter.MAX_RETRIES) {
            presenter.view.showRetryAttempt(presenter.bookAttempts, HotelCheckoutPresenter.MAX_RETRIES);
            presenter.bookHotel(presenter.guests, presenter.email, presenter.userName, presenter.phone);
        } else {
            presenter.resetBookingFields();
            presenter.view.showBookingError();
        }
    }
}
