package de.evlabex.paymentsdk.ui.presenter;

/**
 * What every payment presenter offers its screen.
 */
public interface BasePresenter {

    void showProgressDialog(int messageId);

    void cancelPayment();
}
