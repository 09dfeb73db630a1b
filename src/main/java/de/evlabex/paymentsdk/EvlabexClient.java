package de.evlabex.paymentsdk;

import de.evlabex.paymentsdk.models.EvlabexPayment;
import de.evlabex.paymentsdk.models.PaymentPageStyle;

/**
 * Entry point of the SDK: starts a payment or checks the state of one.
 */
public interface EvlabexClient {

    void makePayment(EvlabexPayment payment, PaymentPageStyle style, EvlabexResponseListener listener) throws EvlabexException;

    void checkPayment(EvlabexPayment payment, EvlabexResponseListener listener) throws EvlabexException;
}
