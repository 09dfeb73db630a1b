/*
 * Returns the AirlinesRestApi proxy that ApiClient caches, so repeated calls give the cached
 * proxy.
 */
package app.api.client;

import com.belbeto.tracker.api2.definitions.AirlinesRestApi;

import app.api.base.ApiClient;

/**
 * Gives the airlines API (AirlinesRestApi).
 */
public class AirlinesClient {

    public AirlinesRestApi getService() {
        return ApiClient.create(AirlinesRestApi.class);
    }
}
