/*
 * Each callback passes the parsed wrapper together with the raw body text. Payment answers may
 * also carry an error, while status checks carry none.
 */
package de.evlabex.paymentsdk.api;

import de.evlabex.paymentsdk.EvlabexResponseError;
import de.evlabex.paymentsdk.api.models.json.PaymentResponseWrapper;

/**
 * Receives the gateway's answers.
 */
public interface ServerApiResponseListener {

    void onServerResponse(PaymentResponseWrapper response, EvlabexResponseError error, String rawResponse);

    void onCheckPaymentServerResponse(PaymentResponseWrapper response, String rawResponse);

    void onInvalidEnvironmentExceptionThrown();
}
