/*
 * Stand-in for the Twilio Client SDK's analytics error (see com/twilio/client/Twilio.java): the
 * code and message the SDK's event publisher reports to its listeners.
 */
package com.twilio.client.impl.analytics;

public class ErrorInfo {

    public final int errorCode;
    public final String errorMessage;

    public ErrorInfo(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
