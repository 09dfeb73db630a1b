/*
 * Carries one airport regulation under SUCCESS, or a failure code with a null regulation that
 * readers must check first.
 */
package com.belbeto.tracker.api.events.ancillaires.airport;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportRegulation;

public class AirportRegulationEvent extends FCEvent {
    public final AirportRegulation regulation;

    public AirportRegulationEvent(AirportRegulation regulation) {
        super(SUCCESS);
        this.regulation = regulation;
    }

    public AirportRegulationEvent(int responseType) {
        super(responseType);
        this.regulation = null;
    }
}
