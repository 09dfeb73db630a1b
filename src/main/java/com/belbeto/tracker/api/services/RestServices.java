package com.belbeto.tracker.api.services;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.api.utils.SessionRequestInterceptorAncillaires;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * Builds the Retrofit 1 services of com.belbeto.tracker.api.definitions the way
 * {@link Service} builds IApiService: its endpoint, JSON settings, log level and HTTP client,
 * with the session headers of the given interceptor.
 */
public final class RestServices {

    private RestServices() {
    }

    public static <T> T create(Class<T> api, RequestInterceptor interceptor) {
        return new RestAdapter.Builder()
                .setLogLevel(Service.LOG_LEVEL)
                .setEndpoint(Service.END_POINT)
                .setConverter(new GsonConverter(Service.gson))
                .setRequestInterceptor(interceptor)
                .setClient(new OkClient(Service.getOkHttpClient()))
                .build()
                .create(api);
    }

    /**
     * The headers of the product services: the user's API key (also as fc-api-key) and user id,
     * read when the service is built.
     */
    public static RequestInterceptor session() {
        return new SessionRequestInterceptorAncillaires(Application.getApiKey(), Application.getSavedUserId(), Application.getApiKey());
    }
}
