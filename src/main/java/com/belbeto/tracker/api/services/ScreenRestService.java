/*
 * Builds the screen API with a SessionRequestInterceptor; getScreenHome returns a new
 * ScreenApiCaller bound to a fresh service and sends nothing by itself.
 */
package com.belbeto.tracker.api.services;

import com.belbeto.tracker.api.callers.screen.ScreenApiCaller;
import com.belbeto.tracker.api.definitions.ScreenRestApi;
import com.belbeto.tracker.api.utils.SessionRequestInterceptor;

/**
 * The home-screen template call of the v1 API.
 */
public class ScreenRestService {

    public static ScreenRestApi getService() {
        return RestServices.create(ScreenRestApi.class, new SessionRequestInterceptor());
    }

    public static ScreenApiCaller getScreenHome() {
        return new ScreenApiCaller(getService());
    }
}
