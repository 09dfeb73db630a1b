package de.evlabex.paymentsdk;

/**
 * Receives the result of a payment.
 */
public interface EvlabexResponseListener {

    void onResponse(EvlabexPaymentResponse paymentResponse);

    void onError(EvlabexResponseError responseError);
}
