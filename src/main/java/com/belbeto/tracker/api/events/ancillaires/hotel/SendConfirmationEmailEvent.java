/*
 * Event reporting the result of sending a booking confirmation email, with an optional status
 * object.
 */
package com.belbeto.tracker.api.events.ancillaires.hotel;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.ConfirmationEmailStatus;

public class SendConfirmationEmailEvent extends FCEvent {

    /**
     * Negative failure code, outside the HTTP status range, for the int constructors.
     */
    public final static int CANT_SEND_CONFIRMATION_EMAIL = -111;

    public final ConfirmationEmailStatus emailStatus;

    public SendConfirmationEmailEvent(int httpURL) {
        super(httpURL);
        this.emailStatus=null;
    }

    /**
     * Unlike most sibling events, the caller supplies the code even when a status is present, so a
     * non-null emailStatus doesn't imply success.
     */
    public SendConfirmationEmailEvent(int httpURL, ConfirmationEmailStatus emailStatus) {
        super(httpURL);
        this.emailStatus=emailStatus;
    }
}
