/*
 * Declares a paged airport search whose Flowable emits the whole Retrofit Response, so callers can
 * read the HTTP status and headers as well as the body.
 */
package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.cyrovia.airport.AirportsSearchResponse;

import io.reactivex.Flowable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AirportProviderRestApi {

    @GET("airports/")
    Flowable<Response<AirportsSearchResponse>> getAirportsProvider(@Query("term")String lTerm, @Query("page")String page);

}
