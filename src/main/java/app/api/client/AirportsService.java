package app.api.client;

import com.belbeto.tracker.api2.definitions.AirportProviderRestApi;

import app.api.base.ApiClient;

/**
 * Gives the airport search API (AirportProviderRestApi).
 */
public class AirportsService {

    public AirportProviderRestApi getService() {
        return ApiClient.create(AirportProviderRestApi.class);
    }
}
