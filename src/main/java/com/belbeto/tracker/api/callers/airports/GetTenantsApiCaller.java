/*
 * Requests the tenant list of an airport. An optional language can be set before callApi, and the
 * result goes to a callback with no listener.
 */
package com.belbeto.tracker.api.callers.airports;

import com.belbeto.tracker.api.callbacks.ancillaires.airport.AirportTenantsRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.AncillairesAirportRestApi;

public class GetTenantsApiCaller extends ApiCaller<AncillairesAirportRestApi> {
    public String airportCode, language;

    public GetTenantsApiCaller(AncillairesAirportRestApi api, String airportCode) {
        super(api);
        // Unlike the transportation and wifi callers, language has no default here, so it stays
        // null unless language() is called.
        this.airportCode = airportCode;
    }

    @Override
    public void callApi() {
        // A null language is passed as null.
        API.getTenants(airportCode, language, new AirportTenantsRequestCallback());
    }

    public GetTenantsApiCaller language(String language) {
        this.language = language;
        return this;
    }
}
