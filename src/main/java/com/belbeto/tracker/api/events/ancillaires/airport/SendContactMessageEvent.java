/*
 * Reports only a response code for sending a contact message; no payload is carried.
 */
package com.belbeto.tracker.api.events.ancillaires.airport;

import com.belbeto.tracker.api.events.FCEvent;

public class SendContactMessageEvent extends FCEvent{
    /**
     * Negative failure code, kept apart from the positive base codes.
     */
    public static final int CANT_SEND_CONTACT_MESSAGE = -111;

    public SendContactMessageEvent(int responseType) {
        super(responseType);
    }
}
