/*
 * Declares the lounge flow: find lounges by coordinates and radius or by IATA code, read details,
 * images and reviews, then check availability, create, confirm and cancel a booking. Most calls
 * carry request_id and origin query values. Parameter names such as booking or lounge_id are only
 * Java names; the key sent is the one in the annotation, so booking goes out as origin.
 */
package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.lounge.BookCancelResponse;
import com.belbeto.tracker.model.cyrovia.lounge.BookConfirmResponse;
import com.belbeto.tracker.model.cyrovia.lounge.BookCreateResponse;
import com.belbeto.tracker.model.cyrovia.lounge.CheckAvailabilityResponse;
import com.belbeto.tracker.model.cyrovia.lounge.ImagesResponse;
import com.belbeto.tracker.model.cyrovia.lounge.LoungeResponse;
import com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm;
import com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate;
import com.belbeto.tracker.model.cyrovia.lounge.RequestCheckAvailability;
import com.belbeto.tracker.model.cyrovia.lounge.ResponseGetLounges;
import com.belbeto.tracker.model.cyrovia.lounge.ReviewsResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LoungesRestApi {

    @GET("lounges/")
    Observable<ResultSet<ResponseGetLounges>> getLoungesByLocaion(
            @Query("lon") String lon,
            @Query("lat") String lat,
            @Query("radius") String radius);

    /**
     * Uses the same lounges/ endpoint as the coordinate search, but sends only iata, so the two
     * searches differ just in which query keys are set.
     */
    @GET("lounges/")
    Observable<ResultSet<ResponseGetLounges>> getLoungesByIata(@Query("iata") String iata);

    @GET("lounges/detail/{lounge_id}/")
    Observable<LoungeResponse> loungeFullDetail(
            @Path("lounge_id") String lounge_id,
            @Query("request_id") String request_id);

    /**
     * Same path as loungeFullDetail; this one also sends origin, and passing null for it gives the
     * same request as the full-detail call.
     */
    @GET("lounges/detail/{lounge_id}/")
    Observable<LoungeResponse> loungeDetail(
            @Path("lounge_id") String lounge_id,
            @Query("origin") String origin,
            @Query("request_id") String request_id);

    /**
     * Here the lounge id goes as the camel-case query key loungeId, not as a path segment as in
     * the detail calls.
     */
    @GET("lounges/get_images/")
    Observable<ResultSet<ImagesResponse>> getImages(
            @Query("loungeId") String lounge_id,
            @Query("request_id") String request_id,
            @Query("origin") String origin);

    @GET("lounges/get_reviews/")
    Observable<ResultSet<ReviewsResponse>> getReviews(
            @Query("loungeId") String lounge_id,
            @Query("request_id") String request_id);

    @POST("lounges/booking/")
    Observable<BookCreateResponse> bookCreate(
            @Body RequestBookCreate postBody,
            @Query("request_id") String request_id,
            @Query("origin") String booking);

    @POST("lounges/check_availability/")
    Observable<CheckAvailabilityResponse> checkAvailability(
            @Body RequestCheckAvailability postBody,
            @Query("request_id") String request_id,
            @Query("origin") String booking);

    /**
     * booking_id is a long, so the path segment is always filled; Retrofit binds parameters by
     * annotation, not position, so placing the body last changes nothing in the request.
     */
    @POST("lounges/booking/confirm/{booking_id}/")
    Observable<BookConfirmResponse> bookConfirm(
            @Path("booking_id") long booking_id,
            @Query("request_id") String request_id,
            @Query("origin") String booking,
            @Body RequestBookConfirm postBody);

    /**
     * Cancellation is a GET with the provider booking id in the path and no body, unlike create
     * and confirm.
     */
    @GET("lounges/booking/cancel/{provider_booking_id}/")
    Observable<BookCancelResponse> bookCancel(
            @Path("provider_booking_id") long provider_booking_id,
            @Query("request_id") String request_id,
            @Query("origin") String booking);

}
