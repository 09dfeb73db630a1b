/*
 * Carries a list of airport service names under SUCCESS, or a failure code with a null list.
 */
package com.belbeto.tracker.api.events.ancillaires.airport;

import com.belbeto.tracker.api.events.FCEvent;

import java.util.List;

public class AirportServicesEvent extends FCEvent {
    public final List<String> services;

    public AirportServicesEvent(List<String> services) {
        super(SUCCESS);
        this.services = services;
    }

    public AirportServicesEvent(int responseType) {
        super(responseType);
        this.services = null;
    }
}
