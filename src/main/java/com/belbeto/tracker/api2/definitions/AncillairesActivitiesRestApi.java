/*
 * Declares the Retrofit endpoints for activities: listing them by destination ids or by airport
 * code, reading details, pre-booking, creating and confirming a booking, and cancelling. Most of
 * them return RxJava Observables over ResultSet. The exceptions are createBookActivity, which
 * emits its response type directly, and getDetailedReservationInfo, which returns a plain Call. A
 * request_id query value appears on the details, pre-book, booking, confirmation and cancel calls.
 * Apart from the hot_deals flag and the booking body, every parameter is a String, so the caller
 * formats counts and dates, and a null value leaves that parameter out of the URL.
 */
package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.AncillairesActivityBookRequest;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityBookConfirmResponse;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityBookCreateResponse;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityByIdResponse;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetailResponse;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityPreBookResponse;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityResponseList;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaCancelReservationResponse;
import com.belbeto.tracker.model.cyrovia.activity.DetailedReservationInfo;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AncillairesActivitiesRestApi {
    /**
     * Unpaged listing. The paged variant below uses the same path and adds reverse, quantity and
     * page. All destination ids travel in the one destination_ids String, so several ids have to
     * be combined into it before the call.
     */
    @GET("activities/by_destination_ids/")
    Observable<ResultSet<CyroviaActivityResponseList>> getActivitiesByDestinationIds(@Query("destination_ids") String rDestinationIds,
                                                                                  @Query("from") String lFrom, @Query("to") String lTo, @Query("language") String lLanguage, @Query("service_types") String lServiceTypes, @Query("order_by") String orderBy);

    /**
     * Same path as getActivitiesByDestinationIds, with paging added. For example, quantity "20"
     * and page "2" put quantity=20&page=2 in the query, and a null lPage sends no page at all.
     */
    @GET("activities/by_destination_ids/")
    Observable<ResultSet<CyroviaActivityResponseList>> getPagedActivitiesByDestinationIds(@Query("destination_ids") String rDestinationIds,
                                                                                       @Query("from") String lFrom, @Query("to") String lTo, @Query("order_by") String lOrderBy,
                                                                                       @Query("reverse") String lReverse, @Query("quantity") String lQuantity,
                                                                                       @Query("page") String lPage, @Query("language") String lLanguage, @Query("service_types") String lServiceTypes);
    /**
     * hot_deals is a primitive boolean, so it is always sent as true or false. The String
     * parameters are different: each one disappears from the URL when null.
     */
    @GET("activities/by_airport_code/")
    Observable<ResultSet<CyroviaActivityResponseList>> getActivitiesByAirportCode(@Query("airport_code") String lAirportCode,
                                                                               @Query("from") String lFrom, @Query("to") String lTo, @Query("language") String lLanguage, @Query("service_types") String lServiceTypes, @Query("order_by") String orderBy, @Query("hot_deals") boolean boolHotDeals);

    /**
     * The paged airport listing adds city_name but has no service_types or hot_deals, so those
     * filters cannot be sent on this path.
     */
    @GET("activities/by_airport_code/")
    Observable<ResultSet<CyroviaActivityResponseList>> getPagedActivitiesByAirportCode(@Query("airport_code") String code,
                                                                                    @Query("from") String lFrom, @Query("to") String lTo, @Query("order_by") String lOrderBy,
                                                                                    @Query("reverse") String lReverse, @Query("quantity") String lQuantity,
                                                                                    @Query("page") String lPage, @Query("city_name") String lCityName, @Query("language") String lLanguage);

    /**
     * Retrofit URL-encodes the activity id before putting it in the path segment. A null id fails
     * when the request is built, because Retrofit rejects null path values. from, to and language
     * still go as query values.
     */
    @GET("activities/by_activity_ids/{activity_id}/")
    Observable<ResultSet<CyroviaActivityByIdResponse>> getActivityById(@Path("activity_id") String lActivityId,
                                                                    @Query("from") String lFrom, @Query("to") String lTo, @Query("language") String lLanguage);

    @GET("activities/details/")
    Observable<ResultSet<CyroviaActivityDetailResponse>> getActivitiesDetail(@Query("request_id") String lReqId,
                                                                            @Query("activity_ids") String lActivtiesId, @Query("language") String lLanguage);

    /**
     * Every count, from adults through seniors, is a String. A caller passes, for example, "2"
     * adults and "0" children. A null count is left out of the URL rather than sent as zero.
     */
    @GET("activities/pre_book/")
    Observable<ResultSet<CyroviaActivityPreBookResponse>> preBookActivity(@Query("request_id") String lReqId,
                                                                  @Query("activity_id") String lActivityId,
                                                                  @Query("date") String lDate,
                                                                  @Query("option_id") String lOptionId,
                                                                  @Query("num_of_adults") String lNumOfAdults,
                                                                  @Query("num_of_children") String lNumOfChildren,
                                                                  @Query("num_of_units") String lNumOfUnits,
                                                                  @Query("num_of_infants") String lNumOfInfants,
                                                                  @Query("num_of_youths") String lNumOfYouths,
                                                                  @Query("num_of_seniors") String lNumOfSeniors,
                                                                  @Query("language") String lLanguage);

    /**
     * The booking request travels as the body, serialized by the configured converter, while
     * request_id, provider and the other values go in the query. The result is emitted unwrapped
     * rather than as a ResultSet.
     */
    @POST("activities/book_activity/")
    Observable<CyroviaActivityBookCreateResponse> createBookActivity(@Query("request_id") String lReqId,
                                                                  @Query("provider")  String lProvider,
                                                                  @Query("language ") String lLanguage,
                                                                  @Query("promotion_code ") String lPromotionCode,
                                                                  @Body AncillairesActivityBookRequest ancillaresActivityBookRequest);

    /**
     * Shares the book_activity path with createBookActivity, and only the HTTP method tells the
     * two apart. This one identifies the booking by booking_id together with request_id.
     */
    @GET("activities/book_activity/")
    Observable<ResultSet<CyroviaActivityBookConfirmResponse>> confirmBookActivity(@Query("request_id") String lReqId,
                                                                  @Query("booking_id") String lBookingId);

    /**
     * Cancelling is a GET. With the RxJava adapter nothing is sent when this method is called; the
     * request goes out on each subscription to the Observable, and again on every new
     * subscription.
     */
    @GET("activities/cancel_reservation/")
    Observable<ResultSet<CyroviaCancelReservationResponse>> cancelReservation(@Query("request_id") String lReqId,
                                                             @Query("reservation_id") String lReservationId,
                                                             @Query("language") String lLanguage);

    /**
     * Unlike the other methods here, this returns a Call. Nothing is sent until the caller runs
     * execute or enqueue.
     */
    @GET("activities/cancel_reservation/get_rg_info/")
    Call<DetailedReservationInfo> getDetailedReservationInfo(@Query("rg_id") String lReqId, @Query("language") String lLanguage);
}
