/*
 * Operations the payment screen offers to PaymentPresenter and BookingConfirmCallback: hiding the
 * loading indicator, showing generic or message errors, and showing a confirmed booking.
 */
package app.activities.payment;

import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityBook;

import app.base.mvp.MvpPresenter;

public interface PaymentView extends MvpPresenter {

    void hideLoading();

    void showError();

    void showBooking(CyroviaActivityBook book);

    void onBookingConfirmed();

    void showErrorMessage(String message);
}
