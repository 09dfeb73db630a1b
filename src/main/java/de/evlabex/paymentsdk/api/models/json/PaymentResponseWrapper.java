package de.evlabex.paymentsdk.api.models.json;

import de.evlabex.paymentsdk.EvlabexPaymentResponse;

import java.io.Serializable;

/**
 * The gateway's JSON answer: the payment wrapped in a "payment" object.
 */
public class PaymentResponseWrapper implements Serializable {

    public EvlabexPaymentResponse payment;

    public EvlabexPaymentResponse getPayment() {
        return payment;
    }

    public void setPayment(EvlabexPaymentResponse payment) {
        this.payment = payment;
    }
}
