/*
 * Carries a list of airport VIP halls under SUCCESS; the code-only constructor reports a failure
 * with a null list, so check responseType first.
 */
package com.belbeto.tracker.api.events.ancillaires.airport;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportVipHall;

import java.util.List;

public class AirportVipHallsEvent extends FCEvent {
    public final List<AirportVipHall> airportVipHalls;

    public AirportVipHallsEvent(List<AirportVipHall> airportVipHalls) {
        super(SUCCESS);
        this.airportVipHalls = airportVipHalls;
    }

    public AirportVipHallsEvent(int responseType) {
        super(responseType);
        this.airportVipHalls = null;
    }
}
