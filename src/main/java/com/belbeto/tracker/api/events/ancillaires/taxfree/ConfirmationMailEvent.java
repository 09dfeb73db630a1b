/*
 * Wraps the result of sending a tax-free confirmation email as an event. It can carry an error
 * code alone, a successful response, or an error code together with the response so callers can
 * still inspect what came back.
 */
package com.belbeto.tracker.api.events.ancillaires.taxfree;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.taxfree.ConfirmationEmailResponse;

public class ConfirmationMailEvent extends FCEvent {
    /**
     * An error code for a failed confirmation mail, passed to the superclass like any other
     * status.
     */
    public final static int MAIL_ERROR = 1000;

    public final ConfirmationEmailResponse response;

    public ConfirmationMailEvent(int errorCode) {
        super(errorCode);
        response = null;
    }

    public ConfirmationMailEvent(ConfirmationEmailResponse response) {
        super(SUCCESS);
        this.response = response;
    }

    /**
     * Keeps the response even on error. Unlike the single-argument error form, the response field
     * may be non-null here.
     */
    public ConfirmationMailEvent(int errorCode, ConfirmationEmailResponse r) {
        super(errorCode);
        response = r;
    }

}
