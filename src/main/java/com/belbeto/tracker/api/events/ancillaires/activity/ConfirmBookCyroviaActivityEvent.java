/*
 * Carries a booking confirmation: SUCCESS with a payload, a bare code with a null payload, or any
 * code paired with a payload.
 */
package com.belbeto.tracker.api.events.ancillaires.activity;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityBook;

public class ConfirmBookCyroviaActivityEvent extends FCEvent {
    /**
     * Negative failure code specific to this event, so it cannot clash with the positive base
     * codes.
     */
    public static final int CANT_BOOK_ACTIVITY_ERROR = -999;
    public final CyroviaActivityBook response;

    public ConfirmBookCyroviaActivityEvent(CyroviaActivityBook response) {
        super(SUCCESS);
        this.response = response;
    }

    public ConfirmBookCyroviaActivityEvent(int responseType) {
        super(responseType);
        this.response = null;
    }

    public ConfirmBookCyroviaActivityEvent(int responseType, CyroviaActivityBook response) {
        super(responseType);
        this.response = response;
    }
}
