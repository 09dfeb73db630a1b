/*
 * Retrofit declarations for lounge search, details, booking, availability checks, reviews and
 * images, all asynchronous and reporting through callbacks. Apart from the two search calls, every
 * method sends a request_id query parameter alongside its own arguments. Booking is split into
 * separate create, confirm and cancel requests, with the provider booking id placed in the path
 * for confirm and cancel.
 */
package com.belbeto.tracker.api.definitions;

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

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface LoungesRestApi {
    /*-------------------------------------
     * L O U N G E S
     *-------------------------------------*/
    @GET("/lounges/")
    void getLoungesByIata(@Query("iata") String iata, Callback<ResultSet<ResponseGetLounges>> cb);

    /**
     * Takes longitude first and latitude second, the reverse of the other location queries in
     * these interfaces, and sends them as lon and lat; radius passes through as a string.
     */
    @GET("/lounges/")
    void getLoungesByLocaion(@Query("lon") String longitude, @Query("lat") String latitude, @Query("radius") String radio, Callback<ResultSet<ResponseGetLounges>> cb);

    @GET("/lounges/detail/{lounge_id}/")
    void loungeDetail(@Path("lounge_id") String lounge_id, @Query("request_id") String request_id, Callback<LoungeResponse> cb);

    /**
     * Sends exactly the same request as loungeDetail; the two differ only in name.
     */
    @GET("/lounges/detail/{lounge_id}/")
    void loungeFullDetail(@Path("lounge_id") String lounge_id, @Query("request_id") String request_id, Callback<LoungeResponse> cb);

    /*-------------------------------------
     * B O O K I N G
     *-------------------------------------*/

    @GET("/lounges/booking/cancel/{provider_booking_id}/")
    void bookCancel(@Path("provider_booking_id") long provider_booking_id, @Query("request_id") String request_id, @Query("origin") String origin, Callback<BookCancelResponse> cb);

    /**
     * The body is serialized by the adapter's converter while request_id travels in the query
     * string of the same POST.
     */
    @POST("/lounges/booking/")
    void bookCreate(@Body RequestBookCreate data, @Query("request_id") String request_id, Callback<BookCreateResponse> cb);

    /**
     * provider_booking_id is a String here but a long in bookCancel, so a caller holding one form
     * must convert it for the other.
     */
    @POST("/lounges/booking/confirm/{provider_booking_id}/")
    void bookConfirm(@Path("provider_booking_id") String provider_booking_id, @Query("request_id") String request_id, @Body RequestBookConfirm data, Callback<BookConfirmResponse> cb);

    /*-------------------------------------
     * C H E C K   A V A I L A B I L I T Y
     *-------------------------------------*/
    @POST("/lounges/check_availability/")
    void checkAvailability(@Body RequestCheckAvailability requestCheckAvailability, @Query("request_id") String request_id, Callback<CheckAvailabilityResponse> cb);

    /*-------------------------------------
     * R E V I E W S
     *-------------------------------------*/
    @GET("/lounges/get_reviews/")
    void getReviews(@Query("loungeId") String loungeId, @Query("request_id") String request_id, Callback<ResultSet<ReviewsResponse>> cb);

    /**
     * origin is sent as a query parameter here, as in bookCancel; getReviews takes no origin.
     */
    @GET("/lounges/get_images/")
    void getImages(@Query("loungeId") String loungeId, @Query("request_id") String request_id, @Query("origin") String origin,Callback<ResultSet<ImagesResponse>> cb);
}
