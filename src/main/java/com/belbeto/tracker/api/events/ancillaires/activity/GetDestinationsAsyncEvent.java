/*
 * Carries a single destination under SUCCESS, or a failure code with a null destination that
 * readers must check before use.
 */
package com.belbeto.tracker.api.events.ancillaires.activity;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.activity.Destination;

public class GetDestinationsAsyncEvent extends FCEvent {
    public final Destination destination;

    public GetDestinationsAsyncEvent(Destination destination) {
        super(SUCCESS);
        this.destination = destination;
    }

    public GetDestinationsAsyncEvent(int responseType) {
        super(responseType);
        this.destination = null;
    }
}
