/*
 * Declares asynchronous Retrofit endpoints for car rental: searching, reading rules, choosing
 * stations, creating and confirming a booking, and cancelling. Both search methods are overloaded,
 * and Java picks the version by the first argument. A long search_id goes into the path with only
 * ordering and paging queries, while a String pick_up sends the full set of search criteria.
 * request_id strings are passed by the caller into the later calls, and every reply is wrapped in
 * a ResultSet.
 */
package com.belbeto.tracker.api.definitions;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.car.CarBookConfirmResponse;
import com.belbeto.tracker.model.cyrovia.car.CarBookCreateRequest;
import com.belbeto.tracker.model.cyrovia.car.CarBookCreateResponse;
import com.belbeto.tracker.model.cyrovia.car.CarSearchResponse;
import com.belbeto.tracker.model.cyrovia.car.CarsSearchResponse;
import com.belbeto.tracker.model.cyrovia.car.ReservationCancellationResponse;
import com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictionsSearchResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface CyroviaCarsRestApi {

    /**
     * reverse, quantity and page are boxed. Passing null for all three sends only order_by and
     * language, and only if those are non-null.
     */
    @GET("/cars/search_cars/{search_id}/")
    void searchCars(@Path("search_id") long search_id,
                    @Query("order_by") String order_by,
                    @Query("reverse") Boolean reverse,
                    @Query("quantity") Integer quantity,
                    @Query("page") Integer page,
                    @Query("language") String language,
                    Callback<ResultSet<CarsSearchResponse>> callback);

    /**
     * The hours are primitive ints and always sent, while vehicle_type, car_company and total_pax
     * are dropped when null. For example, hours 10 and 18 with a null vehicle_type send
     * pick_up_hour=10&drop_off_hour=18 and no vehicle_type.
     */
    @GET("/cars/search_cars/")
    void searchCars(@Query("pick_up") String pick_up,
                    @Query("drop_off") String drop_off,
                    @Query("pick_up_date") String pick_up_date,
                    @Query("drop_off_date") String drop_off_date,
                    @Query("pick_up_hour") int pick_up_hour,
                    @Query("drop_off_hour") int drop_off_hour,
                    @Query("vehicle_type") Integer vehicle_type,
                    @Query("car_company") Integer car_company,
                    @Query("total_pax") Integer total_pax,
                    @Query("order_by") String order_by,
                    @Query("reverse") Boolean reverse,
                    @Query("quantity") Integer quantity,
                    @Query("page") Integer page,
                    @Query("language") String language,
                    Callback<ResultSet<CarsSearchResponse>> callback);
    /**
     * Has the same paging shape as the id form of searchCars, but targets the airport-code search
     * path.
     */
    @GET("/cars/search_cars_by_airport_code/{search_id}/")
    void searchCarsByAirportCode(@Path("search_id") long search_id,
                    @Query("order_by") String order_by,
                    @Query("reverse") Boolean reverse,
                    @Query("quantity") Integer quantity,
                    @Query("page") Integer page,
                    @Query("language") String language,
                    Callback<ResultSet<CarsSearchResponse>> callback);

    @GET("/cars/search_cars_by_airport_code/")
    void searchCarsByAirportCode(@Query("pick_up") String pick_up,
                    @Query("drop_off") String drop_off,
                    @Query("pick_up_date") String pick_up_date,
                    @Query("drop_off_date") String drop_off_date,
                    @Query("pick_up_hour") int pick_up_hour,
                    @Query("drop_off_hour") int drop_off_hour,
                    @Query("vehicle_type") Integer vehicle_type,
                    @Query("car_company") Integer car_company,
                    @Query("total_pax") Integer total_pax,
                    @Query("order_by") String order_by,
                    @Query("reverse") Boolean reverse,
                    @Query("quantity") Integer quantity,
                    @Query("page") Integer page,
                    @Query("language") String language,
                    Callback<ResultSet<CarsSearchResponse>> callback);
    /**
     * car_company_id is a primitive int, so 0 is sent as a value rather than omitted.
     */
    @GET("/cars/get_rules_and_restrictions/")
    void getRulesAndRestrictions(@Query("car_company_id") int car_company_id,
                                 @Query("request_id") String request_id,
                                 @Query("language") String language,
                                 Callback<ResultSet<RulesAndRestrictionsSearchResponse>> callback);
    @GET("/cars/cancel_car/")
    void cancelCar(@Query("reservation_id") String reservation_id,
                   @Query("request_id") String request_id,
                   @Query("language") String language,
                   Callback<ResultSet<ReservationCancellationResponse>> callback);

    /**
     * station_id is a primitive and always sent. drop_off_station_id is an Integer, so the
     * drop-off station appears only when the caller supplies one.
     */
    @GET("/cars/select_stations/")
    void selectStations(@Query("request_id") String request_id,
                        @Query("product_id") String product_id,
                        @Query("station_id") int station_id,
                        @Query("drop_off_station_id") Integer drop_off_station_id,
                        @Query("language") String language,
                        Callback<ResultSet<CarSearchResponse>> callback);

    /**
     * The request object is serialized by the converter as the body, and request_id still rides as
     * a query on the same POST.
     */
    @POST("/cars/book_car/")
    void createBook(@Body CarBookCreateRequest carBookCreateRequest,
                    @Query("request_id") String request_id,
                    Callback<ResultSet<CarBookCreateResponse>> callback);

    /**
     * Shares its path with createBook and differs only by verb. The long booking_id is sent as its
     * decimal text in the query.
     */
    @GET("/cars/book_car/")
    void confirmBook(@Query("booking_id") long booking_id,
                     @Query("request_id") String request_id,
                     @Query("language") String language,
                     Callback<ResultSet<CarBookConfirmResponse>> callback);
}
