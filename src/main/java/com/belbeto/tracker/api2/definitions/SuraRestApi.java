/*
 * Declares the insurance flow: load catalogs of cities, coverages, document types and genders,
 * fetch rates, create a booking, confirm it and list policies by status. Each catalog call takes
 * only origin. request_id is a String in getRates but a long elsewhere, so only getRates can leave
 * it out, by passing null; the long form is always sent.
 */
package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.sura.PolicyDetail;
import com.belbeto.tracker.model.cyrovia.sura.ResponseCitys;
import com.belbeto.tracker.model.cyrovia.sura.ResponseConfirm;
import com.belbeto.tracker.model.cyrovia.sura.ResponseCoverages;
import com.belbeto.tracker.model.cyrovia.sura.ResponseRateCoverage;
import com.belbeto.tracker.model.cyrovia.sura.ResponseRates;
import com.belbeto.tracker.model.cyrovia.sura.preBooking.RequestCreateInsurance;
import com.belbeto.tracker.model.cyrovia.sura.preBooking.ResponseCreateInsurance;
import com.belbeto.tracker.model.cyrovia.sura.preBooking.ResponseDocType;
import com.belbeto.tracker.model.cyrovia.sura.preBooking.ResponseGender;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SuraRestApi {
    @GET("insurances/rates/")
    Observable<ResultSet<ResponseRates>> getRates(
            @Query("origin") String origin,
            @Query("city") String city,
            @Query("request_id") String request_id);

    /**
     * The booking key fills the path and must not be null; origin and request_id go as query
     * values on this GET.
     */
    @GET("insurances/insurance_book_confirm/{pk_booking}/")
    Observable<ResultSet<ResponseConfirm>> confirmBooking(
            @Path("pk_booking") String pk_booking,
            @Query("origin") String origin,
            @Query("request_id") long request_id);

    @GET("insurances/insurance_coverages_travel/")
    Observable<ResultSet<ResponseCoverages>> getCoverageTravel(@Query("origin") String origin);

    /**
     * Same query keys as getRates, but request_id is a primitive here, so it cannot be omitted.
     */
    @GET("insurances/rates_coverages/")
    Observable<ResultSet<ResponseRateCoverage>> getCoverageRates(
            @Query("origin") String origin,
            @Query("city") String city,
            @Query("request_id") long request_id);

    @GET("insurances/cities/")
    Observable<ResultSet<ResponseCitys>> getCitysSura(@Query("origin") String origin);

    @GET("insurances/insurance_list/")
    Observable<ResultSet<PolicyDetail>> getListServices(@Query("status") String status);

    @GET("insurances/doc_types/")
    Observable<ResultSet<ResponseDocType>> getDocType(@Query("origin") String origin);

    @GET("insurances/genders/")
    Observable<ResultSet<ResponseGender>> getGender(@Query("origin") String origin);

    /**
     * A POST that sends origin and request_id in the query and the insurance data in the body; the
     * reply is still a result set, not a single object.
     */
    @POST("insurances/insurance_book_create/")
    Observable<ResultSet<ResponseCreateInsurance>> postInsurance(
            @Query("origin") String origin,
            @Query("request_id") long request_id,
            @Body RequestCreateInsurance requestCreateInsurance);

}
