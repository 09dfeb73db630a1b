/*
 * Carries either a list of AirportServiceBasicItem parking entries with the inherited SUCCESS
 * status, or another status with no list.
 */
package com.belbeto.tracker.api.events.ancillaires.airport.parking;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;

public class AirportParkingEvent extends FCEvent {

    public final AirportServicesResponseList<AirportServiceBasicItem> parkings;


    /**
     * Always uses the inherited SUCCESS status; a result cannot be paired with any other status.
     */
    public AirportParkingEvent(final AirportServicesResponseList<AirportServiceBasicItem> result) {
        super(SUCCESS);
        this.parkings = result;
    }

    /**
     * Status-only path; parkings is final, so it is set to null here explicitly.
     */
    public AirportParkingEvent(int status) {
        super(status);
        parkings = null;
    }
}
