/*
 * Wraps a lounge availability check as an event holding the list of availability entries and the
 * request id. On success both come from the response. With any other status both are null, so null
 * means "no data" rather than an empty result.
 */
package com.belbeto.tracker.api.events.ancillaires.lounge;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.lounge.AvailabilityCheck;
import com.belbeto.tracker.model.cyrovia.lounge.CheckAvailabilityResponse;

import java.util.List;

public class CheckAvailabilityEvent extends FCEvent {
    public final List<AvailabilityCheck> availabilities;
    public final String requestId;

    public CheckAvailabilityEvent(CheckAvailabilityResponse response) {
        super(SUCCESS);
        // The response's availability field feeds this list field, whose name is plural.
        this.availabilities = response.availability;
        this.requestId = response.requestId;
    }

    public CheckAvailabilityEvent(int status) {
        super(status);
        this.availabilities = null;
        this.requestId = null;
    }
}
