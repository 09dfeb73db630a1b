/*
 * Stand-in for the Twilio Client SDK's call-quality monitor (see com/twilio/client/Twilio.java):
 * only its listener type, which the SDK's event publisher names.
 */
package com.twilio.client.impl.analytics;

public class RTCMonitor {

    public interface Listener {
    }
}
