/*
 * Builds the airport-services Retrofit API through RestServices.create with an interceptor keyed
 * by the application's API key, and exposes one entry per call. The search entry only returns a
 * caller object, while services, promotions and maps start their request at once with a callback.
 */
package com.belbeto.tracker.api.services;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.ancillaires.airport.AirportMapsRequestCallback;
import com.belbeto.tracker.api.callbacks.ancillaires.airport.AirportServicesRequestCallback;
import com.belbeto.tracker.api.callbacks.ancillaires.airport.AirportTenantsPromotionsRequestCallback;
import com.belbeto.tracker.api.callers.airports.SearchCyroviaAirportsApiCaller;
import com.belbeto.tracker.api.definitions.AncillairesAirportRestApi;
import com.belbeto.tracker.api.utils.SessionRequestInterceptorAncillairesAirport;

import app.session.AppUtils;

/**
 * The airport-services calls of the v1 API; results are posted on the application event bus.
 */
public class AncillairesAirportRestService {

    /**
     * A new service and interceptor are built on every call, so the API key is read again each
     * time.
     */
    public static AncillairesAirportRestApi getService() {
        return RestServices.create(AncillairesAirportRestApi.class, new SessionRequestInterceptorAncillairesAirport(Application.getApiKey()));
    }

    public static SearchCyroviaAirportsApiCaller searchAirports(String term) {
        return new SearchCyroviaAirportsApiCaller(getService(), term);
    }

    /**
     * The language comes from AppUtils.getLanguage, not from an argument.
     */
    public static void getAirportServices(String airportCode) {
        getService().getAirportServices(airportCode, AppUtils.getLanguage(), new AirportServicesRequestCallback());
    }

    public static void getTenantsPromotions(String airportCode) {
        getService().getTenantsPromotions(airportCode, AppUtils.getLanguage(), new AirportTenantsPromotionsRequestCallback());
    }

    public static void getAirportMaps(String airportCode) {
        getService().getAirportMaps(airportCode, AppUtils.getLanguage(), new AirportMapsRequestCallback());
    }
}
