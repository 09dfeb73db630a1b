/*
 * Fetches one home-screen feature block by the key in its path, with the language sent as a query
 * value.
 */
package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.home.features.ProductFeatures;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductFeaturesRestApi {
    @GET("screens/home/block_features/{pk}/")
    Observable<ProductFeatures> getFeaturesById(@Path("pk") String id,
                                         @Query("language") String language);
}
