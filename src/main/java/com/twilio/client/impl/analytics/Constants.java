package com.twilio.client.impl.analytics;

// Constants shared by the analytics classes.
public final class Constants {

    public static final String TWILIO_PROD_EVENT_GW = "event-host";
    public static final String TWILIO_PROD_METRICS_GW = "metrics-host";

    public static final String TEMP_PREFIX_ANDROID = "TAND";
    public static final String PLATFORM_ANDROID = "android";

    public static final String CLIENT_SDK_PRODUCT_NAME = "twilio-client-android";

    /**
     * Standard JSON media type name; keep this exact spelling.
     */
    public static final String APP_JSON_PAYLOADTYPE = "application/json";

    // Supported levels of severity
    public enum SeverityLevel {
        /**
         * Declaration order sets ordinal() and compareTo(), so inserting or reordering levels
         * changes those results.
         */
        INFO,
        DEBUG,
        WARNING,
        ERROR
    }

    // Possible values for direction of a call
    public enum Direction {
        INCOMING,
        OUTGOING
    }
}
