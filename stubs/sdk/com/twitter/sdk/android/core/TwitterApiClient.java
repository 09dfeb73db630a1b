/*
 * Stand-in for Twitter Kit's TwitterApiClient (com.twitter.sdk.android.core), written from the
 * app's callers: the library is not served. getService builds the caller's Retrofit interface.
 * There is no Twitter API behind this stand-in: the services point at a closed port on this
 * machine, so every call ends in Callback.failure.
 */
package com.twitter.sdk.android.core;

import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TwitterApiClient {

    private static final String NO_API = "http://127.0.0.1:9/";

    private final TwitterSession session;
    private final Retrofit retrofit;
    private final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

    public TwitterApiClient(TwitterSession session) {
        this.session = session;
        this.retrofit = new Retrofit.Builder()
                .baseUrl(NO_API)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @SuppressWarnings("unchecked")
    protected <T> T getService(Class<T> cls) {
        return (T) services.computeIfAbsent(cls, retrofit::create);
    }
}
