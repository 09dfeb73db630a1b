/*
 * Declares asynchronous Retrofit endpoints for activities: listing by airport code or destination
 * ids, fetching details, pre-booking, creating and confirming a booking, and cancelling a
 * reservation. Each method returns void and hands its parsed result to the final callback
 * parameter. Query values are appended in parameter order, and a null object value is left out of
 * the URL, while primitives always appear. Ids such as request_id are plain strings that the
 * caller passes from call to call, since the interface holds no state.
 */
package com.belbeto.tracker.api.definitions;

import com.belbeto.tracker.api.callbacks.ancillaires.activity.GetActivityByIdRequestCallback;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.AncillairesActivityBookRequest;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityBookConfirmResponse;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityBookCreateResponse;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetailResponse;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityPreBookResponse;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityResponseList;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaCancelReservationResponse;
import com.belbeto.tracker.model.cyrovia.activity.DetailedReservationInfo;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface AncillairesActivitiesRestApi {

    /**
     * The id is URL-encoded into the path segment, and a null id makes Retrofit reject the call.
     * The last parameter is a dedicated callback class rather than a generic Callback, so that
     * class fixes the type the body is parsed into.
     */
    @GET("/activities/by_activity_ids/{activity_id}/")
    void getActivityById(
            @Path("activity_id") String activityId,
            @Query("from") String from,
            @Query("to") String to,
            @Query("language") String language,
            GetActivityByIdRequestCallback callback
    );

    /**
     * Shares its path with getPagedActivitiesByAirportCode and differs only in the queries it can
     * send. hotDeals is a primitive, so hot_deals=false is sent even when the caller has no
     * preference.
     */
    @GET("/activities/by_airport_code/")
    void getActivitiesByAirportCode(
            @Query("airport_code") String airportCode,
            @Query("from") String from,
            @Query("to") String to,
            @Query("language") String language,
            @Query("service_types") String serviceTypes,
            @Query("order_by") String orderBy,
            @Query("hot_deals") boolean hotDeals,
            Callback<ResultSet<CyroviaActivityResponseList>> callback
    );
    @GET("/activities/by_destination_ids/")
    void getActivitiesByDestinationIds(
            @Query("destination_ids") String destinationIds,
            @Query("from") String from,
            @Query("to") String to,
            @Query("language") String language,
            @Query("service_types") String serviceTypes,
            @Query("order_by") String orderBy,
            Callback<ResultSet<CyroviaActivityResponseList>> callback
    );

    /**
     * activityIds goes out as one query value, so the caller must join any list into a single
     * string beforehand.
     */
    @GET("/activities/details/")
    void getActivitiesDetail(
            @Query("request_id") String requestId,
            @Query("activity_ids") String activityIds,
            @Query("language") String language,
            Callback<ResultSet<CyroviaActivityDetailResponse>> callback
    );

    /**
     * Every count is a String, so a null count is dropped. For example, num_of_adults "2" with the
     * other counts null sends only num_of_adults=2 beside the ids, date and language.
     */
    @GET("/activities/pre_book/")
    void preBookActivity(
            @Query("request_id") String requestId,
            @Query("activity_id") String activityId,
            @Query("date") String date,
            @Query("option_id") String optionId,
            @Query("num_of_adults") String num_of_adults,
            @Query("num_of_children") String num_of_children,
            @Query("num_of_units") String num_of_units,
            @Query("num_of_infants") String num_of_infants,
            @Query("num_of_youths") String num_of_youths,
            @Query("num_of_seniors") String num_of_seniors,
            @Query("language") String language,
            Callback<ResultSet<CyroviaActivityPreBookResponse>> callback
    );
    /**
     * Uses the same path as createBookActivity, and the two are told apart only by the HTTP verb.
     * Here booking_id travels as a query value, not in a body.
     */
    @GET("/activities/book_activity/")
    void confirmBookActivity(
            @Query("request_id") String requestId,
            @Query("booking_id") String bookingId,
            Callback<ResultSet<CyroviaActivityBookConfirmResponse>> callback
    );

    /**
     * The body is serialized by the RestAdapter's converter. The response is parsed straight into
     * the create response type instead of a ResultSet.
     */
    @POST("/activities/book_activity/")
    void createBookActivity(
            @Query("request_id") String requestId,
            @Query("provider") String provider,
            @Query("language ") String language,
            @Query("promotion_code ") String promoCode,
            @Body AncillairesActivityBookRequest body,
            Callback<CyroviaActivityBookCreateResponse> callback
    );

    /**
     * Paging values are strings. For example, quantity "20" and page "2" add quantity=20&page=2
     * after the earlier queries.
     */
    @GET("/activities/by_airport_code/")
    void getPagedActivitiesByAirportCode(
            @Query("airport_code") String airportCode,
            @Query("from") String from,
            @Query("to") String to,
            @Query("order_by") String orderBy,
            @Query("reverse") String revers,
            @Query("quantity") String qty,
            @Query("page") String page,
            @Query("city_name") String cityName,
            @Query("language") String language,
            Callback<ResultSet<CyroviaActivityResponseList>> callback
    );
    @GET("/activities/by_destination_ids/")
    void getPagedActivitiesByDestinationIds(
            @Query("destination_ids") String destinationIds,
            @Query("from") String from,
            @Query("to") String to,
            @Query("order_by") String orderBy,
            @Query("reverse") String revers,
            @Query("quantity") String qty,
            @Query("page") String page,
            @Query("language") String language,
            @Query("service_types") String serviceTypes,
            Callback<ResultSet<CyroviaActivityResponseList>> callback
    );

    @GET("/activities/cancel_reservation/")
    void cancelReservation(
            @Query("request_id") String requestId,
            @Query("reservation_id") String reservationId,
            @Query("language") String language,
            Callback<ResultSet<CyroviaCancelReservationResponse>> callback
    );
    /**
     * Parses the reply directly instead of through a ResultSet, and sends no request_id.
     */
    @GET("/activities/cancel_reservation/get_rg_info/")
    void getDetailedReservationInfo(
            @Query("rg_id") String rgId,
            @Query("language") String language,
            Callback<DetailedReservationInfo> callback
    );
}
