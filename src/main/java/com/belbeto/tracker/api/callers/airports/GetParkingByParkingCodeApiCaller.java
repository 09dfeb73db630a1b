/*
 * Requests parking by code for the given airport code and language. The result goes to a callback
 * with no listener.
 */
package com.belbeto.tracker.api.callers.airports;

import com.belbeto.tracker.api.callbacks.ancillaires.airport.AirportGetParkingByParkingCodeRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.AncillairesAirportRestApi;

public class GetParkingByParkingCodeApiCaller extends ApiCaller<AncillairesAirportRestApi> {
    public String airportCode, language;

    public GetParkingByParkingCodeApiCaller(AncillairesAirportRestApi api, String airportCode, String language) {
        // Both values are fixed at construction, because there are no setters.
        super(api);
        this.airportCode = airportCode;
        this.language = language;
    }

    @Override
    public void callApi() {
        // The airport code is passed as the only code argument.
        API.getParkingByParkingCode(airportCode, language, new AirportGetParkingByParkingCodeRequestCallback());
    }
}
