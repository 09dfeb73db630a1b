/*
 * Collects the context, environment, timeout and an optional tracker through chained setters.
 * build passes them unchanged to a new PaymentClient, so each call creates a separate client.
 */
package de.evlabex.paymentsdk;

import android.content.Context;

import de.evlabex.paymentsdk.tracker.Tracker;

import app.payment.flow.PaymentClient;

/**
 * Builds the client for one environment. The request timeout defaults to 60 seconds.
 */
public class EvlabexClientBuilder {

    public Context context;
    public String environment;
    public int requestTimeout = 60;
    /**
     * Stays null unless setTracker is called, and is passed on as it is.
     */
    public Tracker tracker;

    public EvlabexClientBuilder(Context context, String environment) {
        this.context = context;
        this.environment = environment;
    }

    public EvlabexClientBuilder setRequestTimeout(int requestTimeout) {
        this.requestTimeout = requestTimeout;
        return this;
    }

    public EvlabexClientBuilder setTracker(Tracker tracker) {
        this.tracker = tracker;
        return this;
    }

    public EvlabexClient build() throws EvlabexException {
        return new PaymentClient(context, environment, requestTimeout, tracker);
    }
}
