/*
 * Declares asynchronous Retrofit endpoints for hotels: search by location, paging a search, single
 * hotel lookup and info, rates, booking create and confirm, cancellation, voucher info and a name
 * change. All replies except the voucher info are wrapped in a ResultSet. Search criteria travel
 * as path segments, while language, currency, request_id and filters are query values omitted when
 * null.
 */
package com.belbeto.tracker.api.definitions;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.model.cyrovia.hotels.BookingVoucherInfo;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponse;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsResponse;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsResponseList;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface CyroviaHotelsRestApi {
    /**
     * The three path values are URL-encoded, so a slash inside one is escaped instead of adding a
     * segment, and a null segment makes Retrofit reject the call. The filters are boxed, so page 1
     * with null hot_deals and reverse adds page=1 alone among them.
     */
    @GET("/hotels/{location_code}/{dates}/{search_expression}")
    void getSearchHotelsRequestId(
            @Path("location_code") String locationCode,
            @Path("dates") String dates,
            @Path("search_expression") String searchExpression,
            @Query("language") String language,
            @Query("currency") String currency,
            @Query("order_by") String orderBy,
            @Query("hot_deals") Boolean hotDeals,
            @Query("reverse") Boolean reverse,
            @Query("quantity") Integer quantity,
            @Query("page") Integer page,
            @Query("categories") String categories,
            @Query("facilities") String facilities,
            @Query("max_price") String maxPrice,
            @Query("min_price") String minPrice,
            Callback<ResultSet<HotelsResponseList>> callback);

    @GET("/booking_user/{booking_id}/")
    void getBookingDetail(@Path("booking_id") long booking_id,
                          Callback<ResultSet<CyroviaReservation>> callback);

    /**
     * Here request_id is a path segment rather than a query, and no language or currency is sent.
     */
    @GET("/hotels/{request_id}/")
    void searchPagedHotels(
            @Path("request_id") String requestId,
            @Query("order_by") String orderBy,
            @Query("hot_deals") Boolean hotDeals,
            @Query("reverse") Boolean reverse,
            @Query("quantity") Integer quantity,
            @Query("page") Integer page,
            @Query("hotel_name") String hotelName,
            Callback<ResultSet<HotelsResponseList>> callback);

    @GET("/hotel/{hotel_id}/{dates}/{search_expression}")
    void searchHotel(
            @Path("hotel_id") String hotelId,
            @Path("dates") String dates,
            @Path("search_expression") String searchExpression,
            @Query("language") String language,
            @Query("currency") String currency,
            @Query("request_id") String requestId,
            @Query("latitude") String lat,
            @Query("longitude") String lng,
            Callback<ResultSet<HotelsResponse>> callback);

    @GET("/hotel_info/{hotel_code}")
    void getHotelInfo(
            @Path("hotel_code") String hotelCode,
            @Query("language") String language,
            @Query("request_id") String requestId,
            Callback<ResultSet<HotelsResponse>> callback);

    /**
     * The three Boolean flags are each sent as true or false only when non-null.
     */
    @GET("/hotel_rates/{rate_code}/{dates}/{search_expression}")
    void getHotelRates(
            @Path("rate_code") String rateCode,
            @Path("dates") String dates,
            @Path("search_expression") String searchExpression,
            @Query("request_id") String requestId,
            @Query("mesh") String mesh,
            @Query("language") String language,
            @Query("currency") String currency,
            @Query("apply_descriptions") Boolean applyDescriptions,
            @Query("cheapest") Boolean cheapest,
            @Query("show_room_attributes") Boolean showRoomAttributes,
            Callback<ResultSet<HotelsResponse>> callback);

    /**
     * bookingId is a primitive long and always fills the segment, while promotion_code is added
     * only when non-null.
     */
    @GET("/hotel_book_confirm/{booking_id}/")
    void hotelBookConfirm(
            @Path("booking_id") long bookingId,
            @Query("language") String language,
            @Query("currency") String currency,
            @Query("request_id") String requestId,
            @Query("promotion_code") String promoCode,
            Callback<ResultSet<HotelBookRefResponse>> callback);

    /**
     * The reservation body is serialized by the converter. The reply has the same ResultSet of
     * HotelBookRefResponse that confirm, cancel and editBooking return.
     */
    @POST("/hotel_book_create")
    void hotelBookCreate(
            @Query("request_id") String requestId,
            @Query("language") String language,
            @Query("currency") String currency,
            @Body CyroviaReservation body,
            Callback<ResultSet<HotelBookRefResponse>> callback);

    @GET("/cancel/{booking_id}/")
    void cancelConfirmedBooking(@Path("booking_id") long booking_id,
                                @Query("request_id") String requestId,
                                Callback<ResultSet<HotelBookRefResponse>> callback);

    @GET("/voucher_info/{booking_id}/")
    void getBookingVoucherInfo(@Path("booking_id") long booking_id,
                          Callback<BookingVoucherInfo> callback);

    /**
     * The body's position among the parameters has no effect on the URL, and request_id is still
     * appended as a query.
     */
    @POST("/namechange/{booking_id}/")
    void editBooking(@Path("booking_id") long booking_id,
                     @Body CyroviaReservation body,
                     @Query("request_id") String requestId,
                     Callback<ResultSet<HotelBookRefResponse>> callback);
}
