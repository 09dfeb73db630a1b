package app.payment.evlabex.result;

import de.evlabex.paymentsdk.EvlabexPaymentResponse;
import de.evlabex.paymentsdk.EvlabexResponseError;

/**
 * Outcome of one card payment: the gateway's answer, or the error that kept it from one.
 */
public class PaymentResult {

    public final EvlabexPaymentResponse response;
    public final EvlabexResponseError error;

    public PaymentResult(EvlabexPaymentResponse response, EvlabexResponseError error) {
        this.response = response;
        this.error = error;
    }
}
