/*
 * Declares two Retrofit Wi-Fi connection calls: a GET carrying client IP and affiliate query
 * strings, and a body-less POST to a caller-supplied URL.
 */
package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.ResponseMeraki;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface WifiRestApi {

	@GET("wifi/connect/")
	Observable<ResponseMeraki> connectMeraki(@Query("client_ip") String client_ip, @Query("affiliate_id") String affiliate_id);

	@POST
	Observable<Response<Void>> connectCambium(@Url String resource_uri);

}
