/*
 * Requests the wifi services for an airport, in English unless language() is called before
 * callApi.
 */
package com.belbeto.tracker.api.callers.airports;

import com.belbeto.tracker.api.callbacks.ancillaires.airport.AirportWifiRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.AncillairesAirportRestApi;

public class AirportServiceWifiApiCaller extends ApiCaller<AncillairesAirportRestApi> {
    public String airportCode, language;

    public AirportServiceWifiApiCaller(AncillairesAirportRestApi api, String airportCode) {
        super(api);
        this.airportCode = airportCode;
        // Starts as "en", so the request always has a language unless it is overwritten with null.
        this.language = "en";
    }

    @Override
    public void callApi() {
        // The callback gets no listener, so the result is not reported through this object.
        API.getWifiService(airportCode, language, new AirportWifiRequestCallback());
    }

    public AirportServiceWifiApiCaller language(String language) {
        this.language = language;
        return this;
    }
}
