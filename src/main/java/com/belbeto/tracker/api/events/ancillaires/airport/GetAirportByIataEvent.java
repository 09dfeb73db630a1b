/*
 * Carries one airport under SUCCESS, or a failure code with a null airport; the getter returns the
 * same public field.
 */
package com.belbeto.tracker.api.events.ancillaires.airport;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.Airport;

public class GetAirportByIataEvent extends FCEvent {

    public final Airport airport;

    public GetAirportByIataEvent(Airport airport) {
        super(SUCCESS);
        this.airport = airport;
    }

    public Airport getAirport(){
        return airport;
    }

    public GetAirportByIataEvent(int responseType) {
        super(responseType);
        this.airport = null;
    }
}
