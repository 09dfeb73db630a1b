/*
 * Declares the Retrofit endpoints for airport information: search, parkings, regulations,
 * services, tenants and promotions, wifi, maps, VIP halls, transportation, and a contact message
 * sent to a VIP hall. Per-airport lists come wrapped in AirportServicesResponseList and are mostly
 * RxJava Observables. Lookups by numeric id, and a few lists, return plain Calls instead. In
 * Retrofit a path starting with a slash resolves from the host root and drops any path part of the
 * base URL, while the other paths resolve under the base URL.
 */
package com.belbeto.tracker.api2.definitions;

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

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AncillairesAirportRestApi {

    /**
     * Same path and query values as getAirports, but declared to return the response body itself
     * rather than a Call. The boxed Double and Integer parameters drop out of the URL when null,
     * so a search by term alone sends only term.
     */
    @GET("/airports/")
    AirportsSearchResponse getAirportsSync(@Query("term") String term, @Query("latitude") Double latitude, @Query("longitude") Double longitude, @Query("service") String serviceName, @Query("page") Integer page, @Query("paginated_by") Integer itemsPerPage);

    /**
     * For example, term "mad", page 1 and paginated_by 10, with null coordinates and service,
     * yield /airports/?term=mad&page=1&paginated_by=10.
     */
    @GET("/airports/")
    Call<AirportsSearchResponse> getAirports(@Query("term") String term, @Query("latitude") Double latitude, @Query("longitude") Double longitude, @Query("service") String serviceName, @Query("page") Integer page, @Query("paginated_by") Integer itemsPerPage);

    @GET("/airports/parkings/{regulation_id}/")
    Call<AirportRegulation> getRegulation(@Path("regulation_id") long lRegulationId);

    /**
     * This method and getParkingService both fill the same airports/parkings/ segment. Only the
     * declared response type differs: a single item here, a list wrapped in
     * AirportServicesResponseList there.
     */
    @GET("airports/parkings/{parking_code}/")
    Observable<AirportServiceBasicItem> getParkingByParkingCode(@Path("parking_code") String lParkingCode,@Query("language") String lLanguage);

    @GET("airports/parkings/{airport_code}/")
    Observable<AirportServicesResponseList<AirportServiceBasicItem>> getParkingService(@Path("airport_code") String lAirportCode,@Query("language") String lLanguage);

    @GET("airports/regulations/{airport_code}/")
    Observable<AirportServicesResponseList<AirportRegulation>> getRegulations(@Path("airport_code") String lAirportCode,@Query("language") String lLanguage);

    /**
     * The services come back as plain Strings inside AirportServicesResponseList, whereas the
     * sibling calls return typed items.
     */
    @GET("airports/services/{airport_code}/")
    Observable<AirportServicesResponseList<String>> getAirportServices(@Path("airport_code") String lAirportCode,@Query("language") String lLanguage);


    @GET("airports/airport_services_url/{airport_code}/")
    Observable<AirportServicesResponseList<AirportServiceUrlItem>> getAirportServicesUrl(@Path("airport_code") String lAirportCode,@Query("language") String lLanguage);


    /**
     * Looks up one tenant by its numeric id through a Call. getTenants below lists tenants grouped
     * by category for an airport code, through an Observable.
     */
    @GET("/airports/tenants/{tenant_id}/")
    Call<Tenant> getTenant(@Path("tenant_id") long lTenantId, @Query("language") String lLanguage);

    @GET("airports/tenants/{airport_code}/")
    Observable<AirportServicesResponseList<TenantsInCategory>> getTenants(@Path("airport_code") String lAirportCode,@Query("language") String lLanguage);

    /**
     * The promotion id is a primitive int, so it can never be null in the path.
     * getTenantsPromotions below lists all promotions for an airport instead.
     */
    @GET("airports/promotions/{promotion_id}/")
    Observable<TenantPromotion> getTenantPromotion(@Path("promotion_id") int lPromotionId,@Query("language") String lLanguage);

    @GET("/airports/promotions/{airport_code}/")
    Call<AirportServicesResponseList<TenantPromotion>> getTenantsPromotions(@Path("airport_code") String lAirportCode, @Query("language") String lLanguage);

    @GET("airports/wifis/{airport_code}/")
    Observable<AirportServicesResponseList<AirportServiceBasicItem>> getWifiService(@Path("airport_code") String lAirportCode,@Query("language") String lLanguage);

    /**
     * Single map by numeric id, sent without a language. getAirportMaps below lists maps by
     * airport code and language.
     */
    @GET("/airports/maps/{map_id}/")
    Call<AirportMap> getAirportMap(@Path("map_id") long lMapId);

    @GET("/airports/maps/{airport_code}/")
    Call<AirportMapsResponse> getAirportMaps(@Path("airport_code") String code, @Query("language") String lLanguage);

    /**
     * Indoor maps take no language and return their own response type rather than
     * AirportServicesResponseList.
     */
    @GET("airports/maps_indoor/{airport_code}/")
    Observable<AirportMapsIndoorResponse> getAirportMapsIndoor(@Path("airport_code") String code);

    @GET("/airports/hall_vips/{hall_vip_id}/")
    Call<AirportVipHall> getVipHall(@Path("hall_vip_id") long lVipHallId);

    @GET("airports/hall_vips/{airport_code}/")
    Observable<AirportServicesResponseList<AirportVipHall>> getVipHalls(@Path("airport_code") String lAirportCode,@Query("language") String lLanguage);

    @GET("airports/transportations/{airport_code}/")
    Observable<AirportServicesResponseList<AirportServiceBasicItem>> getTransportationService(@Path("airport_code") String lAirportCode,@Query("language") String lLanguage);

    /**
     * Posts the contact message as the request body to the VIP hall path. The raw ResponseBody
     * return leaves parsing to the caller, who must also close it so the OkHttp connection is
     * released.
     */
    @POST("/airports/contact_message/{hall_vip_id}/")
    Call<ResponseBody> sendContactMessage(@Path("hall_vip_id") long lVipHallId, @Body AirportVipHallContactMessage lContactMessage);
}
