/*
 * Carries airport transportation entries as basic service items in the airport services response
 * list under SUCCESS. The code-only constructor reports a failure and leaves the field null.
 */
package com.belbeto.tracker.api.events.ancillaires.airport;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;

public class AirportTransportationEvent extends FCEvent{
    public final AirportServicesResponseList<AirportServiceBasicItem> transportations;

    public AirportTransportationEvent(AirportServicesResponseList<AirportServiceBasicItem> transportations) {
        super(SUCCESS);
        this.transportations = transportations;
    }

    public AirportTransportationEvent(int responseType) {
        super(responseType);
        this.transportations = null;
    }
}
