/*
 * Carries a pre-booking result: SUCCESS with a payload, a bare code with a null payload, or any
 * code paired with a payload.
 */
package com.belbeto.tracker.api.events.ancillaires.activity;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityPreBookResponse;

public class PreBookCyroviaActivityEvent extends FCEvent {
    /**
     * Negative failure code for pre-booking; it has the same value as the booking events'
     * CANT_BOOK_ACTIVITY_ERROR.
     */
    public static final int NO_PRE_BOOK_ACTIVITY_ERROR = -999;
    public final CyroviaActivityPreBookResponse response;

    public PreBookCyroviaActivityEvent(CyroviaActivityPreBookResponse response) {
        super(SUCCESS);
        this.response = response;
    }

    public PreBookCyroviaActivityEvent(int responseType) {
        super(responseType);
        this.response = null;
    }

    public PreBookCyroviaActivityEvent(int responseType, CyroviaActivityPreBookResponse response) {
        super(responseType);
        this.response = response;
    }
}
