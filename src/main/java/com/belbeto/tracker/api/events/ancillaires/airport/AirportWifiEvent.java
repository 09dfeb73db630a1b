/*
 * Carries basic service items, in the same response list type as the transportation event, under
 * SUCCESS; the code-only constructor reports a failure with a null field.
 */
package com.belbeto.tracker.api.events.ancillaires.airport;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;

public class AirportWifiEvent extends FCEvent {

    public final AirportServicesResponseList<AirportServiceBasicItem> regulations;

    public AirportWifiEvent(AirportServicesResponseList<AirportServiceBasicItem> regulations) {
        super(SUCCESS);
        this.regulations = regulations;
    }

    public AirportWifiEvent(int responseType) {
        super(responseType);
        this.regulations = null;
    }
}
