/*
 * Carries airport indoor maps, built either from a full maps response or from a bare list; the
 * failure constructor leaves both fields null.
 */
package com.belbeto.tracker.api.events.ancillaires.airport;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportMapsResponse;
import com.belbeto.tracker.model.cyrovia.airport.IndoorMap;

import java.util.List;

public class AirportMapsEvent extends FCEvent {
    public final AirportMapsResponse mapsTags;
    public final List<IndoorMap> indoorMaps;

    public AirportMapsEvent(AirportMapsResponse mapsTags) {
        super(SUCCESS);
        this.mapsTags = mapsTags;
        // Copies the list out of the response so indoorMaps is filled by either success
        // constructor; a null response throws NullPointerException here.
        this.indoorMaps = mapsTags.indoorMaps;
    }

    /**
     * List-only variant: mapsTags stays null, so readers needing tags must check it.
     */
    public AirportMapsEvent(List<IndoorMap> indoorMaps) {
        super(SUCCESS);
        this.mapsTags = null;
        this.indoorMaps = indoorMaps;
    }

    public AirportMapsEvent(int responseType) {
        super(responseType);
        this.mapsTags = null;
        this.indoorMaps = null;
    }
}
