package de.evlabex.paymentsdk.api;

/**
 * A RestClient listener that can open the provider's page of a web-view payment.
 */
public interface RestClientWebViewResponseListener {

    void continueInWebViewTransaction(String url);
}
