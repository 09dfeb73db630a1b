/*
 * Turns the gateway's callbacks for one payment into events on an RxJava emitter. A normal or Pay
 * by Bank response becomes one PaymentResult followed by completion. The error callbacks and the
 * callbacks that ask for an extra step end the stream with an error. initRestApi and
 * onCheckPaymentPollingStarted emit nothing. The activity is used only to resolve the message
 * resource in onErrorResponseSent.
 */
package com.belbeto.tracker.evlabex.processor;

import de.evlabex.paymentsdk.EvlabexResponseError;
import de.evlabex.paymentsdk.api.RestClientResponseListener;
import de.evlabex.paymentsdk.api.models.ThreeDBundle;
import de.evlabex.paymentsdk.api.models.json.PaymentResponseWrapper;
import de.evlabex.paymentsdk.api.models.xml.OtpBundle;

import app.payment.evlabex.result.PaymentResult;

import io.reactivex.ObservableEmitter;

/**
 * Hands the gateway's answer of a ProcessorActivity payment to its subscriber. This screen has no
 * 3-D Secure, one-time-code or banking-app step, so a payment that needs one ends as an error.
 */
public class ProcessorResponseListener implements RestClientResponseListener {

    public final ProcessorActivity activity;
    public final ObservableEmitter<PaymentResult> emitter;

    public ProcessorResponseListener(ProcessorActivity activity, ObservableEmitter<PaymentResult> emitter) {
        this.activity = activity;
        this.emitter = emitter;
    }

    @Override
    public void initRestApi() {
    }

    @Override
    public void onResponseSent(PaymentResponseWrapper response, EvlabexResponseError error) {
        // A null response still produces a result, with a null payment and whatever error came
        // with it, so the subscriber always receives the error object rather than an exception.
        emitter.onNext(new PaymentResult(response != null ? response.getPayment() : null, error));
        // Completing right after the single onNext means each subscriber sees exactly one result
        // for this payment.
        emitter.onComplete();
    }

    @Override
    public void onPbbaResponseSent(PaymentResponseWrapper response, EvlabexResponseError error) {
        // A Pay by Bank response that arrives here is delivered exactly like an ordinary response.
        onResponseSent(response, error);
    }

    @Override
    public void onErrorResponseSent(int errorCode, int errorMessageId) {
        // The message joins the numeric code and the resolved text with a space; for example, code
        // 500 and a resource reading "Timeout" give "500 Timeout".
        emitter.onError(new IllegalStateException(errorCode + " " + activity.getString(errorMessageId)));
    }

    @Override
    public void continueInThreeDTransaction(ThreeDBundle threeDBundle) {
        // This screen cannot carry the payment on to that step, so the stream ends here instead of
        // waiting for a result that will never arrive.
        emitter.onError(new UnsupportedOperationException("3-D Secure"));
    }

    @Override
    public void continueInOtpFlow(OtpBundle otpBundle) {
        emitter.onError(new UnsupportedOperationException("one-time code"));
    }

    @Override
    public void continueInPbbaFlow(PaymentResponseWrapper response, EvlabexResponseError error) {
        // Unlike onPbbaResponseSent, the response and error passed here are dropped, and only the
        // unsupported-flow error reaches the subscriber.
        emitter.onError(new UnsupportedOperationException("Pay by Bank app"));
    }

    @Override
    public void onCheckPaymentPollingStarted() {
    }

    @Override
    public void invalidEnvironmentExceptionThrown() {
        emitter.onError(new IllegalStateException("invalid environment"));
    }
}
