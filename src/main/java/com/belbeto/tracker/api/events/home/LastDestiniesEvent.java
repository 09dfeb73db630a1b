/*
 * Carries the user's last destinations; the int constructor records a response type and null
 * lastDestinies, while the list constructor sets SUCCESS and holds the same ArrayList it was
 * given, so later changes to that list show through.
 */
package com.belbeto.tracker.api.events.home;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.home.pl.PlDestiny;

import java.util.ArrayList;

/**
 * Last destinations of the user (user_last_destinations). lastDestinies is null in the code-only form.
 */
public class LastDestiniesEvent extends FCEvent {

    public final ArrayList<PlDestiny> lastDestinies;

    public LastDestiniesEvent(int responseType) {
        super(responseType);
        this.lastDestinies = null;
    }

    public LastDestiniesEvent(ArrayList<PlDestiny> lastDestinies) {
        super(SUCCESS);
        this.lastDestinies = lastDestinies;
    }

    public ArrayList<PlDestiny> getLastDestinies() {
        return lastDestinies;
    }
}
