/*
 * Asynchronous Retrofit calls for home screen content, either filtered by language, airport and
 * affiliate or by platform only.
 */
package com.belbeto.tracker.api.definitions;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.screen.Screen;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface ScreenRestApi {

    @GET("/screens/home/")
    void getScreenHomeInfo(@Query("language") String language, @Query("platform") String platform, @Query("airport_code") String airportCode, @Query("affiliate_id") String affiliated_id, Callback<ResultSet<Screen>> cb);

    /**
     * A null value in the longer overload drops that parameter, so that overload can send the same
     * query as this one.
     */
    @GET("/screens/home/")
    void getScreenHomeInfo(@Query("platform") String platform, Callback<ResultSet<Screen>> cb);
}
