/*
 * Stand-in for the Twilio Client SDK's presence event (see Twilio.java); the stand-in sends none.
 */
package com.twilio.client;

public class PresenceEvent {
    public final String name;
    public final boolean available;

    public PresenceEvent(String name, boolean available) {
        this.name = name;
        this.available = available;
    }
}
