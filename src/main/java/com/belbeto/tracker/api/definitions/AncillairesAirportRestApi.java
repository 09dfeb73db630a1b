/*
 * Declares Retrofit endpoints for airport information: search, services, parkings, wifi,
 * regulations, tenants and promotions, maps, VIP halls, transportation, and posting a contact
 * message. Most topics pair a list call keyed by airport code, which wraps items in
 * AirportServicesResponseList, with a single-item call keyed by an id that parses one object. Void
 * methods run asynchronously and report through the callback, and getAirportsSync is the only one
 * that blocks and returns its result. The language query is omitted when null.
 */
package com.belbeto.tracker.api.definitions;

import com.belbeto.tracker.model.cyrovia.airport.AirportMap;
import com.belbeto.tracker.model.cyrovia.airport.AirportMapsIndoorResponse;
import com.belbeto.tracker.model.cyrovia.airport.AirportMapsResponse;
import com.belbeto.tracker.model.cyrovia.airport.AirportRegulation;
import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;
import com.belbeto.tracker.model.cyrovia.airport.AirportServiceUrlItem;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;
import com.belbeto.tracker.model.cyrovia.airport.AirportVipHall;
import com.belbeto.tracker.model.cyrovia.airport.AirportVipHallContactMessage;
import com.belbeto.tracker.model.cyrovia.airport.AirportsSearchResponse;
import com.belbeto.tracker.model.cyrovia.airport.Tenant;
import com.belbeto.tracker.model.cyrovia.airport.TenantPromotion;
import com.belbeto.tracker.model.cyrovia.airport.TenantsInCategory;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

import retrofit.http.Body;

public interface AncillairesAirportRestApi {

    /**
     * Every filter is boxed, so null filters are omitted. For example, term "mad", page 1,
     * paginated_by 20 and the rest null request /airports/?term=mad&page=1&paginated_by=20.
     */
    @GET("/airports/")
    void getAirports(@Query("term") String term, @Query("latitude") Double latitude,
                     @Query("longitude") Double longitude, @Query("service") String service,
                     @Query("page") Integer page, @Query("paginated_by") Integer paginated_by,
                     Callback<AirportsSearchResponse> callback);

    /**
     * Sends the same request as getAirports but blocks the calling thread until the body is
     * parsed. Any network or HTTP failure is thrown as a RetrofitError instead of reaching a
     * callback.
     */
    @GET("/airports/")
    AirportsSearchResponse getAirportsSync(@Query("term") String term, @Query("latitude") Double latitude,
                                           @Query("longitude") Double longitude, @Query("service") String service,
                                           @Query("page") Integer page, @Query("paginated_by") Integer paginated_by);

    /** Services info  */


    @GET("/airports/services/{airport_code}/")
    void getAirportServices(@Path("airport_code") String airport_code,@Query("language") String language,
                      Callback<AirportServicesResponseList<String>> callback);

    /**
     * Parses items as AirportServiceUrlItem, whereas getAirportServices parses the same wrapper
     * with String items.
     */
    @GET("/airports/airport_services_url/{airport_code}/")
    void getAirportServicesUrl(@Path("airport_code") String airport_code,@Query("language") String language,
                            Callback<AirportServicesResponseList<AirportServiceUrlItem>> callback);

    /**
     * Parking info
    * */

    @GET("/airports/parkings/{airport_code}/")
    void getParkingService(@Path("airport_code") String airport_code, @Query("language") String language,
                           Callback<AirportServicesResponseList<AirportServiceBasicItem>> callback);

    /**
     * Shares the parkings path template with getParkingService. Only the segment value differs,
     * and this call parses one item rather than a list wrapper.
     */
    @GET("/airports/parkings/{parking_code}/")
    void getParkingByParkingCode(@Path("parking_code") String parking_code, @Query("language") String language,
                                 Callback<AirportServiceBasicItem> callback);

    /**
     * Wifi info
     * */

    @GET("/airports/wifis/{airport_code}/")
    void getWifiService(@Path("airport_code") String airport_code, @Query("language") String language,
                        Callback<AirportServicesResponseList<AirportServiceBasicItem>> callback);

    /**
     * Regulations info
     * */

    @GET("/airports/regulations/{airport_code}/")
    void getRegulations(@Path("airport_code") String airport_code, @Query("language") String language,
                        Callback<AirportServicesResponseList<AirportRegulation>> callback);

    /**
     * The numeric id fills the segment as its decimal text, so 42 becomes 42. No language query is
     * sent, and a single AirportRegulation is parsed.
     */
    @GET("/airports/parkings/{regulation_id}/")
    void getRegulation(@Path("regulation_id") long regulation_id,
                       Callback<AirportRegulation> callback);

    /**
     * Tenants (merchants) info
     * */
    @GET("/airports/tenants/{airport_code}/")
    void getTenants(@Path("airport_code") String airport_code,
                    @Query("language") String language,
                    Callback<AirportServicesResponseList<TenantsInCategory>> callback);

    /**
     * tenant_id is a primitive long, so it is never omitted, and a zero id is still sent as 0.
     */
    @GET("/airports/tenants/{tenant_id}/")
    void getTenant(@Path("tenant_id") long tenant_id,
                   @Query("language") String language,
                    Callback<Tenant> callback);
    /**
     * Tenant promotions (merchants) info
     * */

    @GET("/airports/promotions/{airport_code}/")
    void getTenantsPromotions(@Path("airport_code") String airport_code,
                              @Query("language") String language,
                              Callback<AirportServicesResponseList<TenantPromotion>> callback);

    @GET("/airports/promotions/{promotion_id}/")
    void getTenantPromotion(@Path("promotion_id") long promotion_id,
                            @Query("language") String language,
                            Callback<TenantPromotion> callback);

    /**
     * Maps info
     * */

    @GET("/airports/maps/{airport_code}/")
    void getAirportMaps(@Path("airport_code") String airport_code,
                        @Query("language") String language,
                        Callback<AirportMapsResponse> callback);

    /**
     * Unlike getAirportMaps, this call sends no language query and parses the indoor maps
     * response.
     */
    @GET("/airports/maps_indoor/{airport_code}/")
    void getAirportMapsIndoor(@Path("airport_code") String airport_code,
                              Callback<AirportMapsIndoorResponse> callback);

    @GET("/airports/maps/{map_id}/")
    void getAirportMap(@Path("map_id") long map_id,
                       Callback<AirportMap> callback);

    /**
     * VIP Hall info
     * */
    @GET("/airports/hall_vips/{airport_code}/")
    void getVipHalls(@Path("airport_code") String airport_code,
                     @Query("language") String language,
                     Callback<AirportServicesResponseList<AirportVipHall>> callback);

    /**
     * Unlike getVipHalls, this call sends no language query.
     */
    @GET("/airports/hall_vips/{hall_vip_id}/")
    void getVipHall(@Path("hall_vip_id") long hall_vip_id,
                    Callback<AirportVipHall> callback);
    /**
     * Transportation info
     * */
    @GET("/airports/transportations/{airport_code}/")
    void getTransportationService(@Path("airport_code") String airport_code,
                                  @Query("language") String language,
                                  Callback<AirportServicesResponseList<AirportServiceBasicItem>> callback);

    /**
     * The message is serialized by the converter as the body. The callback receives the raw
     * Response, so any reply body is left unparsed for the caller.
     */
    @POST("/airports/contact_message/{hall_vip_id}/")
    void sendContactMessage(@Path("hall_vip_id") long hall_vip_id,
                            @Body AirportVipHallContactMessage message,
                            Callback<Response> callback);

}
