package de.evlabex.paymentsdk.helpers.communication;

/**
 * Told how a web-view step (3-D Secure, PayPal, Alipay) ended.
 */
public interface ResponseHelperListener {

    void onWebViewFlowFinished(String response, String errorMessage);

    void onCheckPaymentNeeded();

    void onTimeoutExpired();

    void onConnectionError();

    void onUserCanceled();

    void onPaymentError();
}
