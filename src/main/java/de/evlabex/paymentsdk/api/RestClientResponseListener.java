/*
 * Collects the callbacks of a RestClient. Plain results and errors arrive through onResponseSent.
 * PBBA results use their own methods. The continue methods pass the flow on to a 3-D, OTP or PBBA
 * step.
 */
package de.evlabex.paymentsdk.api;

import de.evlabex.paymentsdk.EvlabexResponseError;
import de.evlabex.paymentsdk.api.models.ThreeDBundle;
import de.evlabex.paymentsdk.api.models.json.PaymentResponseWrapper;
import de.evlabex.paymentsdk.api.models.xml.OtpBundle;

/**
 * Receives what the RestClient learns from the gateway.
 */
public interface RestClientResponseListener {

    void initRestApi();

    void onResponseSent(PaymentResponseWrapper response, EvlabexResponseError error);

    void onPbbaResponseSent(PaymentResponseWrapper response, EvlabexResponseError error);

    /**
     * Carries an error code and a string resource id instead of message text.
     */
    void onErrorResponseSent(int errorCode, int errorMessageId);

    void continueInThreeDTransaction(ThreeDBundle threeDBundle);

    void continueInOtpFlow(OtpBundle otpBundle);

    void continueInPbbaFlow(PaymentResponseWrapper response, EvlabexResponseError error);

    void onCheckPaymentPollingStarted();

    void invalidEnvironmentExceptionThrown();
}
