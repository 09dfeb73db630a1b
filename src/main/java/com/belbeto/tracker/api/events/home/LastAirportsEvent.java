/*
 * Carries the user's last airports: a failure keeps only its response type with lastAirports null,
 * and a success stores the ArrayList passed in and fixes the response type to SUCCESS.
 */
package com.belbeto.tracker.api.events.home;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.home.pl.PlAirport;

import java.util.ArrayList;

/**
 * Last airports of the user (user_last_airports). lastAirports is null in the code-only form.
 */
public class LastAirportsEvent extends FCEvent {

    public final ArrayList<PlAirport> lastAirports;

    public LastAirportsEvent(int responseType) {
        super(responseType);
        this.lastAirports = null;
    }

    public LastAirportsEvent(ArrayList<PlAirport> lastAirports) {
        super(SUCCESS);
        this.lastAirports = lastAirports;
    }

    public ArrayList<PlAirport> getLastAirports() {
        return lastAirports;
    }
}
