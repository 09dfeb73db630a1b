/*
 * Requests the parking service for an airport code in a given language. The result goes to a
 * callback with no listener.
 */
package com.belbeto.tracker.api.callers.airports;

import com.belbeto.tracker.api.callbacks.ancillaires.airport.AirportServiceParkingRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.AncillairesAirportRestApi;

public class GetParkingServiceByAirportCodeApiCaller extends ApiCaller<AncillairesAirportRestApi> {
    public String airportCode, language;

    public GetParkingServiceByAirportCodeApiCaller(AncillairesAirportRestApi api, String airportCode, String language) {
        super(api);
        this.airportCode = airportCode;
        // There are no chained setters, so the language must be given here and may be null.
        this.language = language;
    }

    @Override
    public void callApi() {
        // The result is not reported back through this object.
        API.getParkingService(airportCode, language, new AirportServiceParkingRequestCallback());
    }
}
