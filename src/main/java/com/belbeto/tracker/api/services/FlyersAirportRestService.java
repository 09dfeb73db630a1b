package com.belbeto.tracker.api.services;

import com.belbeto.tracker.api.callbacks.home.NearlyAirportsRequestCallback;
import com.belbeto.tracker.api.definitions.FlyersAirportRestApi;
import com.belbeto.tracker.api.utils.SessionRequestInterceptor;

/**
 * The nearby-airports call of the v1 API; the result is posted on the event bus.
 */
public class FlyersAirportRestService {

    public static FlyersAirportRestApi getService() {
        return RestServices.create(FlyersAirportRestApi.class, new SessionRequestInterceptor());
    }

    public static void getNearlyAirports(String latitude, String longitude) {
        getService().getNearlyAirports(latitude, longitude, new NearlyAirportsRequestCallback());
    }
}
