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

    // Error events reported to EventPublisher's listeners
    public static final class ErrorEvent {
        public static final int POST_FAILURE = 1;
    }

    // Error code ranges by area, with their messages
    public enum ErrorCodes {
        EVENTS(31500, "Event publishing failed");

        private final int errorCode;
        private final String errorMsg;

        ErrorCodes(int errorCode, String errorMsg) {
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public int getNextErrorCode() {
            return 1;
        }

        public String getErrorMsg(int code) {
            return errorMsg + " (" + code + ")";
        }
    }
}
