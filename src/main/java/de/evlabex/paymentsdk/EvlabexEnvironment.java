package de.evlabex.paymentsdk;

import app.network.payment.Environment;

/**
 * Public names of the gateway environments. The value is the name ElasticApiFactory resolves.
 */
public enum EvlabexEnvironment {
    PROD(Environment.PROD);

    public final Environment environment;

    EvlabexEnvironment(Environment environment) {
        this.environment = environment;
    }

    public String getValue() {
        return environment.name();
    }
}
