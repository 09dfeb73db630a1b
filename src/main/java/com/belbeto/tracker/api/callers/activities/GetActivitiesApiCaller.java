package com.belbeto.tracker.api.callers.activities;

import com.belbeto.tracker.api.callbacks.ancillaires.activity.AncillairesActivitiesRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.AncillairesActivitiesRestApi;

/**
 * Fetches activities for a date range, looked up by airport code or by destination ids. Optional
 * filters are set through chained setters before callApi. The result goes to an
 * AncillairesActivitiesRequestCallback that is given no listener.
 */
public class GetActivitiesApiCaller extends ApiCaller<AncillairesActivitiesRestApi> {

    public String airportCode, dateFrom, dateTo, language, destinationIds, serviceTypes, orderBy;
    /**
     * Defaults to false, and only the airport-code request sends it.
     */
    public boolean hotDeals;

    public GetActivitiesApiCaller(AncillairesActivitiesRestApi api, String dateFrom, String dateTo) {
        super(api);
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    public GetActivitiesApiCaller airportCode(String airportCode) {
        this.airportCode = airportCode;
        return this;
    }

    @Override
    public void callApi() {
        // The airport code wins when both it and destinationIds are set. If neither is set, no
        // request is made and no callback runs.
        if (airportCode != null) {
            API.getActivitiesByAirportCode(airportCode, dateFrom, dateTo, language, serviceTypes, orderBy, hotDeals, new AncillairesActivitiesRequestCallback());
        } else if (destinationIds != null) {
            // hotDeals is not sent on this path, so setting it has no effect on a destination
            // search.
            API.getActivitiesByDestinationIds(destinationIds, dateFrom, dateTo, language, serviceTypes, orderBy, new AncillairesActivitiesRequestCallback());
        }
    }

    /**
     * Choose either this or airportCode; if both are given, this one is ignored.
     */
    public GetActivitiesApiCaller destinationIds(String destinationIds) {
        this.destinationIds = destinationIds;
        return this;
    }

    /**
     * Affects only airport-code searches.
     */
    public GetActivitiesApiCaller hotDeals(boolean hotDeals) {
        this.hotDeals = hotDeals;
        return this;
    }

    public GetActivitiesApiCaller language(String language) {
        this.language = language;
        return this;
    }

    /**
     * The value is passed through unchanged, and a null value is passed as null.
     */
    public GetActivitiesApiCaller orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public GetActivitiesApiCaller serviceTypes(String serviceTypes) {
        this.serviceTypes = serviceTypes;
        return this;
    }
}
