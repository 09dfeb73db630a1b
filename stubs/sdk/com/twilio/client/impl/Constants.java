/*
 * Stand-in for the Twilio Client SDK's internal constants (see com/twilio/client/Twilio.java), as
 * the SDK's analytics publisher the project holds reads them. The stand-in has no metrics or event
 * gateway, so both hosts are unset and nothing is published.
 */
package com.twilio.client.impl;

public final class Constants {

    private Constants() {
    }

    public static String getKeyKibanaMetricsHostUrl() {
        return null;
    }

    public static String getKeyKibanaEventGatewayHostUrl() {
        return null;
    }
}
