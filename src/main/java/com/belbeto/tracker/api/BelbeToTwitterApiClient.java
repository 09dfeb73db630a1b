package com.belbeto.tracker.api;

import e.y.a.a.a.A;
import e.y.a.a.a.c.r;
import e.y.a.a.a.d_2;
import e.y.a.a.a.t;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Extends the base client with an extra endpoint, while its other services are still reached
 * through getService.
 */
public class BelbeToTwitterApiClient extends t {

    public BelbeToTwitterApiClient(A session) {
        super(session);
    }


    /**
     * Provide CustomService with defined endpoints
     */
    private interface CustomService {
        @GET("/1.1/users/show.json")
        Call<r> show(@Query("user_id") long user_id);
    }


    /**
     * Provide convenience method to fetch a Twitter user's data by id
     */
    public void getUserData(long userID, d_2<r> cb) {
        // Runs asynchronously. The user or the failure is delivered only through cb.
        getService(CustomService.class).show(userID).enqueue(cb);
    }
}
