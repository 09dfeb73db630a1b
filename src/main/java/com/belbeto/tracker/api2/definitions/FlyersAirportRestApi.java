/*
 * Looks up airports near a point by sending latitude and longitude as query strings to the
 * airports endpoint, and emits a result set.
 */
package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.pl.NearlyAirport;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FlyersAirportRestApi {

    @GET("airports/")
    Observable<ResultSet<NearlyAirport>> getNearlyAirports(
            @Query("latitude") String latitude,
            @Query("longitude") String longitude);
}
