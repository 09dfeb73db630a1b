/*
 * Carries a list of airport service URL items under SUCCESS; the code-only constructor reports a
 * failure with a null list, so check responseType first.
 */
package com.belbeto.tracker.api.events.ancillaires.airport;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportServiceUrlItem;

import java.util.List;

public class AirportServiceUrlEvent extends FCEvent {
    public final List<AirportServiceUrlItem> services;

    public AirportServiceUrlEvent(List<AirportServiceUrlItem> services) {
        super(SUCCESS);
        this.services = services;
    }

    public AirportServiceUrlEvent(int responseType) {
        super(responseType);
        this.services = null;
    }
}
