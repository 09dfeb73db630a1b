/*
 * Carries activity search results, either as one activities list or as two airport transfer lists,
 * each tagged with an id. Both success constructors also save a true flag under the preference key
 * PREF_SUCCESSFUL_SEARCH_RESULT, so building a success event has a side effect. The failure
 * constructors null every payload and the id.
 */
package com.belbeto.tracker.api.events.ancillaires.activity;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivity;

import app.util.ActivityUtils;

import java.util.List;

public class CyroviaActivitiesEvent extends FCEvent {
    public static final int CANT_GET_ACTIVITIES = -500;

    public final List<CyroviaActivity> activities;
    public final List<CyroviaActivity> transfersFromAirport;
    public final List<CyroviaActivity> transfersToAirport;
    /**
     * Boxed so failure events can hold null instead of a made-up id.
     */
    public  final Long id;
    public final String errorMessage;

    public CyroviaActivitiesEvent(List<CyroviaActivity> activities, Long id) {
        super(SUCCESS);
        // Runs every time a success event is built, before any field is assigned, even if the
        // event is later discarded.
        ActivityUtils.savePreference("PREF_SUCCESSFUL_SEARCH_RESULT", true);
        this.activities = activities;
        this.transfersFromAirport = null;
        this.transfersToAirport = null;
        this.id = id;
        this.errorMessage = null;
    }

    public CyroviaActivitiesEvent(int responseType) {
        super(responseType);
        this.activities = null;
        this.transfersFromAirport = null;
        this.transfersToAirport = null;
        this.id = null;
        this.errorMessage = null;
    }

    /**
     * Failure carrying a message; all lists and the id are null.
     */
    public CyroviaActivitiesEvent(int responseType, String errorMessage) {
        super(responseType);
        this.activities = null;
        this.transfersFromAirport = null;
        this.transfersToAirport = null;
        this.id = null;
        this.errorMessage = errorMessage;
    }


    /**
     * Transfer variant: activities stays null, so consumers tell the two success shapes apart by
     * which lists are non-null.
     */
    public CyroviaActivitiesEvent(List<CyroviaActivity> transfersFromAirport, List<CyroviaActivity> transfersToAirport, Long id) {
        super(SUCCESS);
        ActivityUtils.savePreference("PREF_SUCCESSFUL_SEARCH_RESULT", true);
        this.activities = null;
        this.transfersFromAirport = transfersFromAirport;
        this.transfersToAirport = transfersToAirport;
        this.id = id;
        this.errorMessage = null;
    }
}
