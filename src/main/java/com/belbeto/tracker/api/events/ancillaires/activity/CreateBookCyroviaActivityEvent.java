/*
 * Carries a created booking: SUCCESS with a payload, a bare code with a null payload, or any code
 * paired with a payload.
 */
package com.belbeto.tracker.api.events.ancillaires.activity;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityCreateBook;

public class CreateBookCyroviaActivityEvent extends FCEvent {
    /**
     * Negative failure code for this event; it has the same value as the confirm event's code of
     * the same name.
     */
    public static final int CANT_BOOK_ACTIVITY_ERROR = -999;
    public final CyroviaActivityCreateBook response;

    public CreateBookCyroviaActivityEvent(CyroviaActivityCreateBook response) {
        super(SUCCESS);
        this.response = response;
    }

    public CreateBookCyroviaActivityEvent(int responseType) {
        super(responseType);
        this.response = null;
    }

    public CreateBookCyroviaActivityEvent(int responseType, CyroviaActivityCreateBook response) {
        super(responseType);
        this.response = response;
    }
}
