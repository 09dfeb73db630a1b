/*
 * Carries one page of airport search results together with its paging position, copied out of the
 * search response under SUCCESS.
 */
package com.belbeto.tracker.api.events.ancillaires.airport;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.cyrovia.airport.AirportsSearchResponse;

import java.util.List;

public class AirportsSearchEvent extends FCEvent {
    public final List<Airport> airports;
    public final int currentPage;
    public final int numPages;

    /**
     * Failure event: the list is null and paging reads page 0 of 0 pages.
     */
    public AirportsSearchEvent(int responseType) {
        super(responseType);
        this.airports = null;
        this.currentPage = 0;
        this.numPages = 0;
    }

    /**
     * Unpacks all three fields from the response; a null response throws NullPointerException.
     */
    public AirportsSearchEvent(AirportsSearchResponse response) {
        super(SUCCESS);
        this.airports = response.airports;
        this.currentPage = response.currentPage;
        this.numPages = response.numPages;
    }
}
