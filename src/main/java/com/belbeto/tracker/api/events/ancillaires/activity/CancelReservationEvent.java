/*
 * Reports whether a reservation was canceled; the code-only constructor reports a failure and
 * leaves isCanceled false.
 */
package com.belbeto.tracker.api.events.ancillaires.activity;

import com.belbeto.tracker.api.events.FCEvent;

public class CancelReservationEvent extends FCEvent {

    public final boolean isCanceled;

    public CancelReservationEvent(boolean isCanceled) {
        super(SUCCESS);
        this.isCanceled = isCanceled;
    }

    public CancelReservationEvent(int responseType) {
        super(responseType);
        this.isCanceled = false;
    }
}
