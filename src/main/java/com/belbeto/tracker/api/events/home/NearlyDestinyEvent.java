/*
 * Carries the destinations near the user; a failure event holds only its response type and null
 * nearlyDestinies, while passing a list, even an empty one, makes the event SUCCESS.
 */
package com.belbeto.tracker.api.events.home;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.home.pl.PlDestiny;

import java.util.ArrayList;

/**
 * Destinations near the user. nearlyDestinies is null in the code-only form.
 */
public class NearlyDestinyEvent extends FCEvent {

    public final ArrayList<PlDestiny> nearlyDestinies;

    public NearlyDestinyEvent(int responseType) {
        super(responseType);
        this.nearlyDestinies = null;
    }

    public NearlyDestinyEvent(ArrayList<PlDestiny> nearlyDestinies) {
        super(SUCCESS);
        this.nearlyDestinies = nearlyDestinies;
    }

    public ArrayList<PlDestiny> getNearlyDestinies() {
        return nearlyDestinies;
    }
}
