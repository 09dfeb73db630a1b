/*
 * Carries the last airports of an affiliate group; the response-type constructor stores no list,
 * while the list constructor records SUCCESS and keeps the given ArrayList itself, not a copy.
 */
package com.belbeto.tracker.api.events.home;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.home.pl.PlLastAffAirport;

import java.util.ArrayList;

/**
 * Last airports of the affiliate group. airports is null in the code-only form.
 */
public class LastAirportByGroupEvent extends FCEvent {

    public final ArrayList<PlLastAffAirport> airports;

    public LastAirportByGroupEvent(int responseType) {
        super(responseType);
        this.airports = null;
    }

    public LastAirportByGroupEvent(ArrayList<PlLastAffAirport> airports) {
        super(SUCCESS);
        this.airports = airports;
    }

    public ArrayList<PlLastAffAirport> getAirports() {
        return airports;
    }
}
