/*
 * Extends the session-bound Twitter API client with a user lookup by numeric id. getUserData
 * builds a Retrofit service from the private endpoint interface and enqueues the call, so the
 * callback later receives either the User or the failure asynchronously.
 */
package com.belbeto.tracker.api;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class BelbeToTwitterApiClient extends TwitterApiClient {

    public BelbeToTwitterApiClient(TwitterSession session) {
        super(session);
    }


    /**
     * Provide CustomService with defined endpoints
     */
    private interface CustomService {
        /**
         * Relative to the client's Twitter API base URL; the id is sent as the user_id query
         * parameter.
         */
        @GET("/1.1/users/show.json")
        Call<User> show(@Query("user_id") long user_id);
    }


    /**
     * Provide convenience method to fetch a Twitter user's data by id
     */
    public void getUserData(long userID, Callback<User> cb) {
        getService(CustomService.class).show(userID).enqueue(cb);
    }
}
