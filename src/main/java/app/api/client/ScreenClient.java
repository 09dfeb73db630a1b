/*
 * Builds a home ScreenHomeRequest around the cached ScreenRestApi proxy. getScreenHomeRequest is
 * another name for createScreenService, and each call builds a new request.
 */
package app.api.client;

import com.belbeto.tracker.api2.definitions.ScreenRestApi;
import e.i.a.a.a.screen.ScreenHomeRequest;

import app.api.base.ApiClient;

/**
 * Builds the screen-template request of the home (ScreenRestApi).
 */
public class ScreenClient {

    public static ScreenHomeRequest createScreenService() {
        return new ScreenHomeRequest(ApiClient.create(ScreenRestApi.class));
    }

    public static ScreenHomeRequest getScreenHomeRequest() {
        return createScreenService();
    }
}
