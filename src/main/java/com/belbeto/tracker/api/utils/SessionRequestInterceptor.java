/*
 * Adds an Authorization header and a User-Agent header to each Retrofit request, reading the key
 * from Application.getApiKey() on every call so that a changed key applies to later requests.
 */
package com.belbeto.tracker.api.utils;

import com.belbeto.tracker.Application;

import retrofit.RequestInterceptor;

public class SessionRequestInterceptor implements RequestInterceptor {

    @Override
    public void intercept(RequestFacade request) {
        String api_key = Application.getApiKey();
        if (api_key != null && !api_key.isEmpty()) {
            request.addHeader("Authorization", String.format("ApiKey %s", api_key));
        } else {
            request.addHeader("Authorization", String.format("ApiKey %s", "YOUR_API_KEY"));
        }

        request.addHeader("User-Agent", "android");
    }
}
