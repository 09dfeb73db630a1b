package com.belbeto.tracker.api.services;

import com.belbeto.tracker.api.callbacks.home.LastAirportRequestCallback;
import com.belbeto.tracker.api.definitions.HomeRestApi;
import com.belbeto.tracker.api.utils.SessionRequestInterceptor;

/**
 * The home calls of the v1 API; results are posted on the event bus.
 */
public class HomeRestService {

    public static HomeRestApi getService() {
        return RestServices.create(HomeRestApi.class, new SessionRequestInterceptor());
    }

    public static void getLastAirports() {
        getService().getLastAirports(new LastAirportRequestCallback());
    }
}
