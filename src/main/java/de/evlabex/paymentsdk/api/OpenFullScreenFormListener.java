package de.evlabex.paymentsdk.api;

/**
 * A RestClient listener that opens the SDK's own payment form when the payment carries no card
 * data yet.
 */
public interface OpenFullScreenFormListener {

    void onFullScreenFormOpened();
}
