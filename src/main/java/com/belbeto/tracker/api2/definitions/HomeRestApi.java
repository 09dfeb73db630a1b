/*
 * Declares the home-screen read calls: start-up help images, airport search, screen sections, the
 * side menu, the user's recent airports and destinations, nearby destinations, the next screen for
 * an airport, and paged affiliate airports. Every method is a GET whose arguments become query
 * strings. Each returns an Observable that runs its request when subscribed. Retrofit leaves out
 * any query argument passed as null, so callers can skip optional filters such as the affiliate
 * id.
 */
package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.HelpImages;
import com.belbeto.tracker.model.home.LateralMenuItem;
import com.belbeto.tracker.model.home.SectionMenu;
import com.belbeto.tracker.model.home.pl.ActionRequest;
import com.belbeto.tracker.model.home.pl.AirportList;
import com.belbeto.tracker.model.home.pl.PlAirport;
import com.belbeto.tracker.model.home.pl.PlDestiny;
import com.belbeto.tracker.model.home.pl.PlLastAffAirport;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeRestApi {

    @GET("screens/home/init/")
    Observable<HelpImages> getInit(@Query("language") String language,
                            @Query("airport_code") String airportCode,
                            @Query("affiliate_id") String affiliateId,
                            @Query("ssid_name") String ssidName);

    /**
     * fixed is a primitive, so it is always sent, as the text true or false.
     */
    @GET("screens/home/airports/")
    Observable<ResultSet<Airport>> getAirportByIata(@Query("term") String term,
                                             @Query("code_type") String codeType,
                                             @Query("fixed") boolean fixed);

    @GET("screens/screens/")
    Observable<ResultSet<SectionMenu>> getMegaScreenInfo(@Query("platform") String platform,
                                                  @Query("language") String language,
                                                  @Query("destination_id") String destinationId,
                                                  @Query("airport_code") String airportCode,
                                                  @Query("affiliate_id") String affiliateId);

    @GET("menu")
    Observable<ResultSet<LateralMenuItem>> getLateralMenu(@Query("language") String language,
                                                   @Query("platform") String platform,
                                                   @Query("affiliate_id") String affiliateId,
                                                   @Query("type_menu") String typeMenu);

    /**
     * Sends a bare GET with no query string; the two history calls that follow have the same
     * shape.
     */
    @GET("user_last_airports")
    Observable<ResultSet<PlAirport>> getLastAirports();

    @GET("user_last_destinations")
    Observable<ResultSet<PlDestiny>> getLastDestinies();

    @GET("user_last_aff_airports")
    Observable<ResultSet<PlLastAffAirport>> getLastAirportsByGroup();

    /**
     * Coordinates travel as strings, so the caller picks their decimal format; the nearby-airports
     * call in FlyersAirportRestApi sends the same pair.
     */
    @GET("destinations/")
    Observable<ResultSet<PlDestiny>> getNearlyDestinies(@Query("latitude") String latitude,
                                                 @Query("longitude") String longitude);

    @GET("screens/next_screen_from_airport")
    Observable<ResultSet<ActionRequest>> getActionRequest(@Query("airport_code") String airportCode);

    /**
     * page and paginate_by are strings too, so the caller must format page numbers; unlike the
     * other calls, the reply is an AirportList rather than a ResultSet.
     */
    @GET("screens/home/affiliates/airports")
    Observable<AirportList> getAirportsByGroup(@Query("page") String page,
                                        @Query("paginate_by") String paginateBy,
                                        @Query("airport_code") String airportCode,
                                        @Query("affiliate_id") String affiliateId);
}
