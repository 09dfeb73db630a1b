/*
 * Searches airports by term or by coordinate, optionally filtered by service name and paged. The
 * search runs asynchronously through callApi or directly through callApiSync. Both send the same
 * six parameters.
 */
package com.belbeto.tracker.api.callers.airports;

import com.belbeto.tracker.api.callbacks.ancillaires.airport.AirportsSearchRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.AncillairesAirportRestApi;
import com.belbeto.tracker.model.Airport;

import java.util.List;

public class SearchCyroviaAirportsApiCaller extends ApiCaller<AncillairesAirportRestApi> {
    /**
     * Passed as the term to request every airport.
     */
    public static final String TERM_ALL_AIRPORTS = "*";
    /**
     * These service names are meant for service(), to limit results to airports that offer that
     * service.
     */
    public static final String SERVICE_LOUNGES = "lounges";
    public static final String SERVICE_CARS = "cars";
    public static final String SERVICE_ACTIVITIES = "activities";
    /**
     * These are boxed so they stay null when the term constructor is used; a term search then
     * sends no coordinates.
     */
    public Double latitude, longitude;
    public String service, term;
    /**
     * Both stay null unless set, so unpaged requests send no paging values.
     */
    public Integer page, paginatedBy;

    public SearchCyroviaAirportsApiCaller(AncillairesAirportRestApi api, String term) {
        super(api);
        this.term = term;
    }

    /**
     * Leaves term null, so only the coordinates are sent.
     */
    public SearchCyroviaAirportsApiCaller(AncillairesAirportRestApi api, double latitude, double longitude) {
        super(api);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * For example page(2).paginatedBy(20) asks for the second block of 20 results.
     */
    public SearchCyroviaAirportsApiCaller page(Integer page) {
        this.page = page;
        return this;
    }

    public SearchCyroviaAirportsApiCaller paginatedBy(Integer paginatedBy) {
        this.paginatedBy = paginatedBy;
        return this;
    }

    public SearchCyroviaAirportsApiCaller service(String service) {
        this.service = service;
        return this;
    }

    @Override
    public void callApi() {
        API.getAirports(term, latitude, longitude, service, page, paginatedBy, new AirportsSearchRequestCallback());
    }

    /**
     * Returns the airports list directly from the response object instead of through a callback.
     * The result is whatever that field holds, so it may be null.
     */
    public List<Airport> callApiSync() {
        return API.getAirportsSync(term, latitude, longitude, service, page, paginatedBy).airports;
    }

}
