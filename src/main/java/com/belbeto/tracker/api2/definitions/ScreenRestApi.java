/*
 * Reads the home screen layout as a result set of screens. One overload sends only platform; the
 * other adds language, airport and affiliate filters.
 */
package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.screen.Screen;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ScreenRestApi {

    @GET("screens/home/")
    Observable<ResultSet<Screen>> getScreenHomeInfo(@Query("platform") String platform);

    /**
     * Null arguments are dropped from the query, so nulls for the three extras reproduce the short
     * form.
     */
    @GET("screens/home/")
    Observable<ResultSet<Screen>> getScreenHomeInfo(@Query("language") String language,
                                             @Query("platform") String platform,
                                             @Query("airport_code") String airportCode,
                                             @Query("affiliate_id") String affiliateId);
}
