package com.belbeto.tracker.api.events.home;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.home.pl.AirportList;

/**
 * One page of the airports of an affiliate group. airportList is null in the code-only form.
 */
public class AirportByGroupEvent extends FCEvent {

    public final AirportList airportList;

    public AirportByGroupEvent(int responseType) {
        super(responseType);
        this.airportList = null;
    }

    public AirportByGroupEvent(AirportList airportList) {
        super(SUCCESS);
        this.airportList = airportList;
    }

    public AirportList getAirportList() {
        return airportList;
    }
}
