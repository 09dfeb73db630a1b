package de.evlabex.paymentsdk.api;

import de.evlabex.paymentsdk.api.models.xml.SimplePayment;
import de.evlabex.paymentsdk.models.EvlabexPayment;

/**
 * Talks to the payment gateway for one payment flow.
 */
public interface RestClient {

    void makePayment(EvlabexPayment payment);

    void makePayment(SimplePayment simplePayment, EvlabexPayment payment);

    void checkPayment(EvlabexPayment payment, boolean pollingEnabled, boolean useTimer);

    void cancelPayment();
}
