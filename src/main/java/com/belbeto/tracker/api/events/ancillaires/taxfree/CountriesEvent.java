/*
 * Wraps a tax-free country list as an event. It reports SUCCESS and keeps the given list, or keeps
 * an error code with a null list.
 */
package com.belbeto.tracker.api.events.ancillaires.taxfree;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.taxfree.Country;

import java.util.List;

public class CountriesEvent extends FCEvent {
    public final List<Country> countries;

    public CountriesEvent(int errorCode) {
        super(errorCode);
        countries = null;
    }

    public CountriesEvent(List<Country> countriesList) {
        super(SUCCESS);
        countries = countriesList;
    }
}
