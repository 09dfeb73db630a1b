/*
 * Carries a status code and, when one is given, a single AirportServiceBasicItem describing one
 * parking entry.
 */
package com.belbeto.tracker.api.events.ancillaires.airport.parking;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;

public class AirportParkingDetailEvent extends FCEvent {

    public AirportServiceBasicItem parking;

    public AirportParkingDetailEvent(int status, AirportServiceBasicItem result) {
        super(status);
        this.parking = result;
    }

    /**
     * Leaves parking at its default null; only the two-argument constructor sets it.
     */
    public AirportParkingDetailEvent(int status) {
        super(status);
    }
}
