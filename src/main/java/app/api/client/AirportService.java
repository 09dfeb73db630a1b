package app.api.client;

import com.belbeto.tracker.api2.definitions.FlyersAirportRestApi;

import app.api.base.ApiClient;

/**
 * Gives the airports API of the v1 back end (FlyersAirportRestApi); one shared instance.
 */
public class AirportService {

    public static AirportService instance;

    public FlyersAirportRestApi getService() {
        return ApiClient.create(FlyersAirportRestApi.class);
    }
}
