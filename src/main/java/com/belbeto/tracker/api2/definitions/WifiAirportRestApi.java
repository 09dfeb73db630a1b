/*
 * Declares two Retrofit airport Wi-Fi calls: one lists the available airports wrapped in
 * ResultSet, and one requests an access code for an affiliate id sent as a query parameter.
 */
package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.WifiAccessCode;
import com.belbeto.tracker.model.WifiAirportsAvailables;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WifiAirportRestApi {

    @GET("wifi/access_code/")
    Observable<WifiAccessCode> generateAccessCode(@Query("affiliate_id") int affiliate_id);

    @GET("wifi/airports/")
    Observable<ResultSet<WifiAirportsAvailables>> getAirportsAffiliates();

}
