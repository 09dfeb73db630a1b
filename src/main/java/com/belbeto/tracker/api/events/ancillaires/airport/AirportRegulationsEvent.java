/*
 * Carries a list of airport regulations under SUCCESS; the code-only constructor reports a failure
 * with a null list, so check responseType first.
 */
package com.belbeto.tracker.api.events.ancillaires.airport;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportRegulation;

import java.util.List;

public class AirportRegulationsEvent extends FCEvent {
    public final List<AirportRegulation> regulations;

    public AirportRegulationsEvent(List<AirportRegulation> regulations) {
        super(SUCCESS);
        this.regulations = regulations;
    }

    public AirportRegulationsEvent(int responseType) {
        super(responseType);
        this.regulations = null;
    }
}
