/*
 * Adds a lowercase "apikey" Authorization header when a key was given at construction, and always
 * adds the User-Agent header.
 */
package com.belbeto.tracker.api.utils;

import retrofit.RequestInterceptor;

public class SessionRequestInterceptorAncillairesAirport implements RequestInterceptor {

    public final String apiKey;

    public SessionRequestInterceptorAncillairesAirport(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public void intercept(RequestFacade request) {
        if (apiKey!=null) {
            request.addHeader("Authorization", String.format("apikey %s", apiKey));
        }

        request.addHeader("User-Agent", "android");
    }
}
