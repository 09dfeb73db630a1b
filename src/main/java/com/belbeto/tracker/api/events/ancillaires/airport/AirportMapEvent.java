/*
 * Carries one airport map under SUCCESS, or a failure code with a null map.
 */
package com.belbeto.tracker.api.events.ancillaires.airport;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportMap;

public class AirportMapEvent extends FCEvent {
    public final AirportMap map;

    public AirportMapEvent(AirportMap map) {
        super(SUCCESS);
        this.map = map;
    }

    public AirportMapEvent(int responseType) {
        super(responseType);
        this.map = null;
    }
}
