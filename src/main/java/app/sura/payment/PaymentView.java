/*
 * Contract for the payment screen: error codes, payment SDK errors, a transaction state with its
 * log message, the booking confirmation, and hiding progress.
 */
package app.sura.payment;

import com.belbeto.tracker.model.cyrovia.sura.ResponseConfirm;

import de.evlabex.paymentsdk.EvlabexResponseError;
import de.evlabex.paymentsdk.api.models.json.helpers.TransactionState;

import app.base.mvp.MvpPresenter;

public interface PaymentView extends MvpPresenter {
    void showErrorCode(int errorCode);
    void showPaymentError(EvlabexResponseError error);
    void showTransactionState(TransactionState transactionState, String message);
    void showConfirmation(ResponseConfirm confirmation);
    void hideProgress();
}
