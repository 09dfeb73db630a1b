/*
 * Declares a Retrofit lookup of airlines by search term, returned as a Call that the caller runs
 * with execute or enqueue.
 */
package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.Airline;
import com.belbeto.tracker.model.ResultSet;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AirlinesRestApi {

    @GET("airlines/")
    Call<ResultSet<Airline>> getAirlinesByTerm(@Query("term") String lTerm);
}
