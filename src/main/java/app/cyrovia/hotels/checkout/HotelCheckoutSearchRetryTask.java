/*
 * Runnable that retries the rate search. With retryCount from 1 to MAX_RETRIES, it shows the
 * attempt and calls searchHotels, which raises the count again. At 0 or above the limit, it resets
 * the count and shows the search error.
 */
package app.cyrovia.hotels.checkout;

import com.belbeto.tracker.ui.cyrovia.hotels.checkout.HotelCheckoutActivity;

public class HotelCheckoutSearchRetryTask implements Runnable {
    public final HotelCheckoutActivity activity;

    public HotelCheckoutSearchRetryTask(HotelCheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HotelCheckoutPresenter presenter = (HotelCheckoutPresenter) HotelCheckoutActivity.getPresenter(activity);
        if (presenter.retryCount > 0 && presenter.retryCount <= HotelCheckoutPresenter.MAX_RETRIES) {
            presenter.view.showRetryAttempt(presenter.retryCount, HotelCheckoutPresenter.MAX_RETRIES);
            presenter.searchHotels();
        } else {
            presenter.retryCount = 0;
            presenter.view.showSearchError();
        }
    }
}
