/*
 * Adds the same headers as SessionRequestInterceptorAncillaires, but without default values: a
 * null id or fc key simply leaves that header out.
 */
package com.belbeto.tracker.api.utils;

import retrofit.RequestInterceptor;

public class SessionRequestInterceptorAncillairesMultipart implements RequestInterceptor {

    public final String apiKey;
    public final String fcUserId;
    public final String fcApiKey;

    public SessionRequestInterceptorAncillairesMultipart(String apiKey, String fcUserId, String fcApiKey) {
        this.apiKey = apiKey;
        this.fcUserId = fcUserId;
        this.fcApiKey = fcApiKey;
    }

    @Override
    public void intercept(RequestFacade request) {
        if (apiKey!=null) {
            request.addHeader("Authorization", String.format("apikey %s", apiKey));
            // Only null is checked here, so an empty string is sent as an empty header value
            // rather than being replaced, unlike in SessionRequestInterceptorAncillaires.
            if (fcUserId != null) {
                request.addHeader("fc-user-id", fcUserId);
            }
            if (fcApiKey != null) {
                request.addHeader("fc-api-key", fcApiKey);
            }
        }
        request.addHeader("User-Agent", "android");
    }
}
