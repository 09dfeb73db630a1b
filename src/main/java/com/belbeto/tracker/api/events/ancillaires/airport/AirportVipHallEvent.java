/*
 * Carries one airport VIP hall under SUCCESS, or a failure code with a null hall that readers must
 * check first.
 */
package com.belbeto.tracker.api.events.ancillaires.airport;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportVipHall;

public class AirportVipHallEvent extends FCEvent {

    public final AirportVipHall airportVipHall;

    public AirportVipHallEvent(AirportVipHall airportVipHall) {
        super(SUCCESS);
        this.airportVipHall = airportVipHall;
    }

    public AirportVipHallEvent(int responseType) {
        super(responseType);
        this.airportVipHall = null;
    }
}
