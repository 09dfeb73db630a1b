/*
 * Requests the transportation services for an airport. The language defaults to English, and the
 * result goes to an optional listener.
 */
package com.belbeto.tracker.api.callers.airports;

import com.belbeto.tracker.api.callbacks.ancillaires.airport.AirportTransportationCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.AncillairesAirportRestApi;

public class AirportServiceTransportsApiCaller extends ApiCaller<AncillairesAirportRestApi> {
    public String airportCode, language;
    public AirportTransportationCallback.Listener listener;

    public AirportServiceTransportsApiCaller(AncillairesAirportRestApi api, String airportCode) {
        super(api);
        this.airportCode = airportCode;
        // The default is "en", so a caller that never calls language() still sends a language.
        this.language = "en";
    }

    @Override
    public void callApi() {
        // The listener is wrapped now, so it must be set before this call.
        API.getTransportationService(airportCode, language, new AirportTransportationCallback(listener));
    }

    /**
     * Overrides the "en" default; passing null sends null.
     */
    public AirportServiceTransportsApiCaller language(String language) {
        this.language = language;
        return this;
    }

    public AirportServiceTransportsApiCaller listener(AirportTransportationCallback.Listener listener) {
        this.listener = listener;
        return this;
    }
}
