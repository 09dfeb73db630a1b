/*
 * Adds headers to Retrofit requests from three values fixed at construction. The two fc- headers
 * are added only together with Authorization, and User-Agent is added to every request.
 */
package com.belbeto.tracker.api.utils;

import retrofit.RequestInterceptor;

public class SessionRequestInterceptorAncillaires implements RequestInterceptor {

    public final String apiKey;
    public final String fcUserId;
    public final String fcApiKey;

    public SessionRequestInterceptorAncillaires(String apiKey, String fcUserId, String fcApiKey) {
        this.apiKey = apiKey;
        this.fcUserId = fcUserId;
        this.fcApiKey = fcApiKey;
    }

    @Override
    public void intercept(RequestFacade request) {
        // With a null apiKey no Authorization or fc- headers are sent at all, even if the other
        // two values are set.
        if (apiKey!=null) {
            request.addHeader("Authorization", String.format("apikey %s", apiKey));
            if (fcUserId != null && !fcUserId.isEmpty()) {
                request.addHeader("fc-user-id", fcUserId);
            } else {
                // A null or empty user id is sent as "1", and a null or empty fc key as a fixed
                // literal, so both headers are always present once apiKey is set.
                request.addHeader("fc-user-id", "1");
            }
            if (fcApiKey != null && !fcApiKey.isEmpty()) {
                request.addHeader("fc-api-key", fcApiKey);
            } else {
                request.addHeader("fc-api-key", "YOUR_API_KEY");
            }
        }
        request.addHeader("User-Agent", "android");
    }
}
