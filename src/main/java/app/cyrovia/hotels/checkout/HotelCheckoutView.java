/*
 * Screen callbacks the checkout presenter drives: progress, error and message states for the rate
 * search and the booking, the retry counter, the found hotel, and the booking confirmation.
 */
package app.cyrovia.hotels.checkout;

import com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem;

import app.base.mvp.MvpPresenter;

public interface HotelCheckoutView extends MvpPresenter {
    void showSearchError();

    void showSearchProgress();

    void showBookingProgress();

    void showBookingMessage(String message);

    void showBookingError();

    void showRetryAttempt(int retryCount, int maxRetries);

    void showHotelDetails(HotelSearchItem hotel);

    void showBookingConfirmation(HotelBookingData bookingData);
}
