/*
 * Lazily created shared holder that returns the cached AncillairesAirportRestApi proxy. getClient
 * and getService return the same object.
 */
package app.api.client;

import com.belbeto.tracker.api2.definitions.AncillairesAirportRestApi;

import app.api.base.ApiClient;

/**
 * Gives the airport-services API (AncillairesAirportRestApi); one shared instance.
 */
public class CyroviaAirportClient {

    private static CyroviaAirportClient instance;

    /**
     * The instance is built on the first getInstance call and reused after that.
     */
    public static CyroviaAirportClient getInstance() {
        if (instance == null) {
            instance = new CyroviaAirportClient();
        }
        return instance;
    }

    public AncillairesAirportRestApi getService() {
        return ApiClient.create(AncillairesAirportRestApi.class);
    }

    public AncillairesAirportRestApi getClient() {
        return getService();
    }
}
