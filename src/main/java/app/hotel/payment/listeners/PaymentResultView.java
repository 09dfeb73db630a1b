/*
 * Screen callbacks used by the payment presenter and the booking subscriber: progress and loading,
 * missing details, transaction state, payment and booking errors, and the booking reference.
 */
package app.hotel.payment.listeners;

import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponseData;

import app.base.mvp.MvpPresenter;

import de.evlabex.paymentsdk.EvlabexResponseError;
import de.evlabex.paymentsdk.api.models.json.helpers.TransactionState;

public interface PaymentResultView extends MvpPresenter {

    /**
     * Called from the presenter's constructor.
     */
    void showProgress();

    void hideLoading();

    void showMissingDetails();

    void showTransactionState(TransactionState state, String description);

    void showBookingError(com.belbeto.tracker.api.utils.Error error);

    void showPaymentError(EvlabexResponseError error);

    void showBookingReference(HotelBookRefResponseData data);

    /**
     * Shown when the confirm request fails with a network, timeout, bad-request or unknown error.
     */
    void showBookingCreateError();

}
