/*
 * Declares the Retrofit car-rental endpoints: searching by location or by airport code, choosing
 * stations, fetching rules and restrictions, creating and confirming a booking, and cancelling.
 * Each search path has two overloads. One sends the full criteria as query values. The other names
 * an existing search by a numeric search_id path segment and carries only ordering, paging and
 * language. All of them return RxJava Observables over ResultSet, and a request_id query value
 * appears on the station, rules, booking and cancel calls.
 */
package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.car.CarBookConfirmResponse;
import com.belbeto.tracker.model.cyrovia.car.CarBookCreateRequest;
import com.belbeto.tracker.model.cyrovia.car.CarBookCreateResponse;
import com.belbeto.tracker.model.cyrovia.car.CarSearchResponse;
import com.belbeto.tracker.model.cyrovia.car.CarsSearchResponse;
import com.belbeto.tracker.model.cyrovia.car.ReservationCancellationResponse;
import com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictionsSearchResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CyroviaCarsRestApi {
    /**
     * Names a search by its id in the path, so only order_by, reverse, quantity, page and language
     * are sent. Any of these boxed values that is null is left out.
     */
    @GET("cars/search_cars/{search_id}/")
    Observable<ResultSet<CarsSearchResponse>> searchCars(@Path("search_id") long lSearchId,
                                                                    @Query("order_by") String lOrderBy, @Query("reverse") Boolean lReverse,
                                                                    @Query("quantity") Integer lQuantity, @Query("page") Integer lPage, @Query("language") String lLanguage);

    /**
     * pick_up_hour and drop_off_hour are primitive ints and are always sent, while the boxed
     * filters drop away when null. For example, vehicle_type null, car_company 3 and total_pax 2
     * send car_company=3&total_pax=2 and no vehicle_type.
     */
    @GET("cars/search_cars/")
    Observable<ResultSet<CarsSearchResponse>> searchCars(@Query("pick_up") String lPickUp,
                                                                    @Query("drop_off") String lDropOff, @Query("pick_up_date") String lPickUpDate,
                                                                    @Query("drop_off_date") String lDropOffDate, @Query("pick_up_hour") int lPickUpHour, @Query("drop_off_hour") int lDropOffHour,
                                                                    @Query("vehicle_type") Integer lVehicleType, @Query("car_company") Integer lCarCompany, @Query("total_pax") Integer lPAX,
                                                                    @Query("order_by") String lOrderBy,
                                                                    @Query("reverse") Boolean lReverse, @Query("quantity")Integer lQuantity,
                                                                    @Query("page") Integer lPage, @Query("language") String lLanguage);

    /**
     * Airport-code counterpart of the search-id overload, with the same ordering, paging and
     * language values.
     */
    @GET("cars/search_cars_by_airport_code/{search_id}/")
    Observable<ResultSet<CarsSearchResponse>> searchCarsByAirportCode(@Path("search_id") long lSearchId, @Query("order_by") String lOrderBy, @Query("reverse") Boolean lReverse,
                                                                    @Query("quantity") Integer lQuantity, @Query("page") Integer lPage, @Query("language") String lLanguage);

    /**
     * Takes the same criteria as the location search in searchCars; only the path differs.
     */
    @GET("cars/search_cars_by_airport_code/")
    Observable<ResultSet<CarsSearchResponse>> searchCarsByAirportCode(@Query("pick_up") String lPickUp,
                                                                 @Query("drop_off") String lDropOff, @Query("pick_up_date") String lPickUpDate,
                                                                 @Query("drop_off_date") String lDropOffDate, @Query("pick_up_hour") int lPickUpHour, @Query("drop_off_hour") int lDropOffHour,
                                                                 @Query("vehicle_type") Integer lVehicleType, @Query("car_company") Integer lCarCompany, @Query("total_pax") Integer lPAX,
                                                                 @Query("order_by") String lOrderBy,
                                                                 @Query("reverse") Boolean lReverse, @Query("quantity")Integer lQuantity,
                                                                 @Query("page") Integer lPage, @Query("language") String lLanguage);

    /**
     * station_id is a primitive int and is always sent, while a null drop_off_station_id is
     * omitted. A caller can therefore send the pick-up station alone.
     */
    @GET("cars/select_stations/")
    Observable<ResultSet<CarSearchResponse>> selectStations(@Query("request_id") String lRequestId,
                                                                   @Query("product_id") String lProductId, @Query("station_id") int lStationId,
                                                                   @Query("drop_off_station_id") Integer lDropOffStationId, @Query("language") String lLanguage);

    /**
     * Cancelling is a GET. With the RxJava adapter the request is sent on each subscription to the
     * Observable, not when this method is called.
     */
    @GET("cars/cancel_car/")
    Observable<ResultSet<ReservationCancellationResponse>> cancelCar(@Query("reservation_id") String lReservationId, @Query("request_id") String lReqId, @Query("language") String lLanguage);

    /**
     * The company id is a primitive int, so a value is always supplied; request_id and language
     * drop out when null.
     */
    @GET("cars/get_rules_and_restrictions/")
    Observable<ResultSet<RulesAndRestrictionsSearchResponse>> getRulesAndRestrictions(@Query("car_company_id") int lCompanyId,
                                                                                @Query("request_id") String lReqId, @Query("language") String lLanguage);

    /**
     * The booking request goes in the body and request_id in the query. confirmBook below reads
     * the same book_car path with GET and a booking_id.
     */
    @POST("cars/book_car/")
    Observable<ResultSet<CarBookCreateResponse>> createBook(@Body  CarBookCreateRequest lCarBookCreateRequest, @Query("request_id") String lReqId);

    /**
     * booking_id is a primitive long sent as decimal text; for example, 1042 gives
     * booking_id=1042.
     */
    @GET("cars/book_car/")
    Observable<ResultSet<CarBookConfirmResponse>> confirmBook(@Query("booking_id") long lBookingId, @Query("request_id") String lReqId, @Query("language") String lLanguage);
}
