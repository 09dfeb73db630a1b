/*
 * Retrofit declarations for home screen data: airport lookup by code, the side menu, screen
 * sections, the next screen for an airport, the user's recent destinations and airports, nearby
 * destinations, and a paginated airport list for an affiliate group. Every method is asynchronous
 * and reports through its callback. Most results arrive wrapped in a ResultSet; only the paginated
 * call maps its body straight onto AirportList.
 */
package com.belbeto.tracker.api.definitions;

import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.LateralMenuItem;
import com.belbeto.tracker.model.home.SectionMenu;
import com.belbeto.tracker.model.home.pl.ActionRequest;
import com.belbeto.tracker.model.home.pl.AirportList;
import com.belbeto.tracker.model.home.pl.PlAirport;
import com.belbeto.tracker.model.home.pl.PlDestiny;
import com.belbeto.tracker.model.home.pl.PlLastAffAirport;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface HomeRestApi {

    /**
     * A boolean query value is sent in its string form, so fixed becomes fixed=true or fixed=false
     * in the URL.
     */
    @GET("/screens/home/airports/")
    void getAirportByIata(@Query("term") String term,
                          @Query("code_type") String codeType,
                          @Query("fixed") boolean fixed,
                          Callback<ResultSet<Airport>> cb);

    @GET("/menu")
    void getLateralMenu(@Query("language") String language, @Query("platform") String platform, @Query("affiliate_id") String affiliatedId, @Query("type_menu") String typeMenu, Callback<ResultSet<LateralMenuItem>> cb);

    @GET("/screens/screens/")
    void getMegaScreenInfo(@Query("language") String language
        , @Query("destination_id") String destinationId
        , @Query("airport_code") String airportCode
        , Callback<ResultSet<SectionMenu>> cb);

    @GET("/screens/next_screen_from_airport")
    void getActionRequest(@Query("airport_code") String airport_code, Callback<ResultSet<ActionRequest>> cb);

    @GET("/user_last_destinations")
    void getLastDestinies(Callback<ResultSet<PlDestiny>> cb);

    @GET("/user_last_airports")
    void getLastAirports(Callback<ResultSet<PlAirport>> cb);

    @GET("/user_last_aff_airports")
    void getLastAirportsByGroup(Callback<ResultSet<PlLastAffAirport>> cb);

    @GET("/destinations/")
    void getNearlyDestinies(@Query("latitude") String latitude
            , @Query("longitude") String longitude
            , Callback<ResultSet<PlDestiny>> cb);

    /**
     * page and paginate_by are strings, so the caller formats the paging numbers itself, for
     * example page "2" with paginate_by "20".
     */
    @GET("/screens/home/affiliates/airports")
    void getAirportsByGroup(@Query("page") String page,
                            @Query("paginate_by") String paginate_by,
                            @Query("airport_code") String airport_code,
                            Callback<AirportList> cb);
}
