/*
 * Carries a list of destinations under SUCCESS, or a failure code with a null list, so readers
 * should check responseType before reading destinations.
 */
package com.belbeto.tracker.api.events.ancillaires.activity;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.activity.Destination;

import java.util.List;

public class DestinationsEvent extends FCEvent {
    public final List<Destination> destinations;

    public DestinationsEvent(List<Destination> destinations) {
        super(SUCCESS);
        this.destinations = destinations;
    }

    public DestinationsEvent(int responseType) {
        super(responseType);
        this.destinations = null;
    }
}
