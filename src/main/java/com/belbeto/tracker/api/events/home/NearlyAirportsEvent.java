/*
 * Carries the airports near the user: the response-type form holds null nearlyAirports, and the
 * list form sets SUCCESS and keeps the list as given, so an empty list is still a success.
 */
package com.belbeto.tracker.api.events.home;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.home.pl.NearlyAirport;

import java.util.ArrayList;

/**
 * Airports near the user. nearlyAirports is null in the code-only form.
 */
public class NearlyAirportsEvent extends FCEvent {

    public final ArrayList<NearlyAirport> nearlyAirports;

    public NearlyAirportsEvent(int responseType) {
        super(responseType);
        this.nearlyAirports = null;
    }

    public NearlyAirportsEvent(ArrayList<NearlyAirport> nearlyAirports) {
        super(SUCCESS);
        this.nearlyAirports = nearlyAirports;
    }

    public ArrayList<NearlyAirport> getNearlyAirports() {
        return nearlyAirports;
    }
}
