/*
 * Declares the Retrofit hotel endpoints: searching by location and dates, paging a search by its
 * request id, and looking up a hotel, its info and its rates. It also covers creating, confirming,
 * reading, renaming and cancelling a booking. Every method returns an RxJava Observable, over
 * ResultSet in every case except the voucher info. Booking calls put a numeric booking id in the
 * path, and several of them also pass a request_id query value.
 */
package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.model.cyrovia.hotels.BookingVoucherInfo;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponse;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsResponse;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsResponseList;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CyroviaHotelsRestApi {

    /**
     * location_code, dates and search_expression are path segments, so Retrofit URL-encodes each
     * value and rejects null ones. Query values are left out only when null; for example, a null
     * max_price sends no max_price.
     */
    @GET("hotels/{location_code}/{dates}/{search_expression}")
    Observable<ResultSet<HotelsResponseList>> getSearchHotelsRequestId(@Path("location_code") String locationCode, @Path("dates") String dates,
                                                                @Path("search_expression") String searchExp, @Query("language") String language, @Query("currency") String currency, @Query("order_by") String order_by,
                                                                @Query("hot_deals") Boolean hot_deals, @Query("reverse") Boolean reverse, @Query("quantity") Integer quantity, @Query("page") Integer page,
                                                                @Query("categories") String categories, @Query("facilities") String facilities, @Query("max_price") String max_price, @Query("min_price") String min_price);

    /**
     * Pages through a search by the request id in the path, and can narrow the results by
     * hotel_name.
     */
    @GET("hotels/{request_id}/")
    Observable<ResultSet<HotelsResponseList>> searchPagedHotels(@Path("request_id") String requestId,
                                                         @Query("order_by") String order_by, @Query("hot_deals") Boolean hot_deals, @Query("reverse") Boolean reverse,
                                                         @Query("quantity") Integer quantity, @Query("page") Integer page, @Query("hotel_name") String hotel_name);

    /**
     * Latitude and longitude are Strings, so the caller formats them. A null one is left out of
     * the URL.
     */
    @GET("hotel/{hotel_id}/{dates}/{search_expression}")
    Observable<ResultSet<HotelsResponse>> searchHotel(@Path("hotel_id") String hotel_id, @Path("dates") String dates,
                                               @Path("search_expression") String searchExp, @Query("language") String language,
                                               @Query("currency") String currency, @Query("request_id") String request_id, @Query("latitude") String latitude,
                                               @Query("longitude") String longitude);

    @GET("hotel_info/{hotel_code}")
    Observable<ResultSet<HotelsResponse>> getHotelInfo(@Path("hotel_code") String hotel_code,
                                                @Query("language") String language, @Query("request_id") String request_id);

    /**
     * mesh and the three Boolean switches are sent only when non-null. For example, cheapest true
     * with the others null adds just cheapest=true next to request_id and the path values.
     */
    @GET("hotel_rates/{rate_code}/{dates}/{search_expression}")
    Observable<ResultSet<HotelsResponse>> getHotelRates(@Path("rate_code") String rate_code,
                                                 @Path("dates") String dates, @Path("search_expression") String search_expression,
                                                 @Query("request_id") String request_id, @Query("mesh") String mesh, @Query("language") String language,
                                                 @Query("currency") String currency, @Query("apply_descriptions") Boolean apply_descriptions,
                                                 @Query("cheapest") Boolean cheapest, @Query("show_room_attributes") Boolean show_room_attributes);

    /**
     * Sends the reservation as the request body, with request_id, language and currency in the
     * query. hotelBookConfirm below takes a booking id as a long path value and can add a
     * promotion_code.
     */
    @POST("hotel_book_create")
    Observable<ResultSet<HotelBookRefResponse>> hotelBookCreate(@Query("request_id") String request_id,
                                                         @Query("language") String language, @Query("currency") String currency,
                                                         @Body CyroviaReservation cyroviaReservation);

    @GET("hotel_book_confirm/{booking_id}/")
    Observable<ResultSet<HotelBookRefResponse>> hotelBookConfirm(@Path("booking_id") long bookingId,
                                                          @Query("language") String language, @Query("currency") String currency,
                                                          @Query("request_id") String request_id, @Query("promotion_code") String promotion_code);

    /**
     * Uses the same booking_user root as CyroviaCommonRestApi, with the booking id added as a
     * path segment.
     */
    @GET("booking_user/{booking_id}/")
    Observable<ResultSet<CyroviaReservation>> getBookingDetail(@Path("booking_id") long bookingId);

    /**
     * Returns the voucher info itself rather than a ResultSet, and sends no language or request
     * id.
     */
    @GET("voucher_info/{booking_id}/")
    Observable<BookingVoucherInfo> getBookingVoucherInfo(@Path("booking_id") long bookingId);


    /**
     * POST to namechange with the reservation as the body. It shares the HotelBookRefResponse
     * result type with create and confirm.
     */
    @POST("namechange/{booking_id}/")
    Observable<ResultSet<HotelBookRefResponse>> editBooking(@Path("booking_id") long bookingId,
                                                @Body CyroviaReservation cyroviaReservation, @Query("request_id") String request_id);

    /**
     * Cancelling is a GET. With the RxJava adapter the request goes out on each subscription, not
     * when this method is called.
     */
    @GET("cancel/{booking_id}/")
    Observable<ResultSet<HotelBookRefResponse>> cancelConfirmedBooking(@Path("booking_id") long bookingId,
                                                                @Query("request_id") String request_id);
}
