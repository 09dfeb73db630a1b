/*
 * Declares one Retrofit endpoint that lists the delivery tenant categories of an airport, with the
 * IATA code placed in the path and language sent as a query value.
 */
package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.airport.orders.TenantCategory;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CyroviaDeliveryRestApi{

    @GET("airports/delivery_tenants/{iata_code}/")
    Observable<ResultSet<TenantCategory>> getDeliveryTenantsByAirportCode(@Path("iata_code") String lIataCode, @Query("language") String lLanguage);

}
