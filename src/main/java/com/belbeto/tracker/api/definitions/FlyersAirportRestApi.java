/*
 * One asynchronous Retrofit query for airports near a coordinate, with latitude and longitude sent
 * as string query parameters.
 */
package com.belbeto.tracker.api.definitions;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.pl.NearlyAirport;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface FlyersAirportRestApi {
    @GET("/airports/")
    void getNearlyAirports(@Query("latitude") String lat, @Query("longitude") String lng, Callback<ResultSet<NearlyAirport>> cb);
}
