/*
 * Declares asynchronous Retrofit endpoints for ordering from airport delivery tenants: listing
 * tenants and items, placing an order and reading orders. Several methods share a path template
 * and differ only in the segment value and the type the reply is parsed into.
 */
package com.belbeto.tracker.api.definitions;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.airport.orders.CreateOrder;
import com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTenant;
import com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem;
import com.belbeto.tracker.model.cyrovia.airport.orders.ItemCategoryDeliveryTenant;
import com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail;
import com.belbeto.tracker.model.cyrovia.airport.orders.Orders;
import com.belbeto.tracker.model.cyrovia.airport.orders.TenantCategory;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.TypedInput;

public interface CyroviaOrdersRestApi {

    /**
     * Shares its path template with getDeliveryTenantsByAirportCode. This call parses one
     * DeliveryTenant, while the other parses a ResultSet of TenantCategory.
     */
    @GET("/airports/delivery_tenants/{tenant_code}/")
    void getTenantByTenantCode(@Path("tenant_code") String tenantCode,
                               @Query("language") String language,
                               Callback<DeliveryTenant> callback);

    @GET("/airports/delivery_tenants/{iata_code}/")
    void getDeliveryTenantsByAirportCode(@Path("iata_code") String iataCode,
                                         @Query("language") String language,
                                         Callback<ResultSet<TenantCategory>> callback);

    /**
     * The category id fills the path and the tenant id goes in the query, where a null idTenant is
     * dropped from the URL.
     */
    @GET("/airports/items_category_delivery_tenants/{id_category}/")
    void getGastronomyItemsByTenantAndCategory(@Path("id_category") String idCategory,
                                               @Query("id_delivery_tenant") String idTenant,
                                               @Query("language") String language,
                                               Callback<ItemCategoryDeliveryTenant> callback);

    @GET("/airports/items_delivery_tenants/{item_id}/")
    void getGastronomyItemById(@Path("item_id") String itemId,
                               @Query("language") String language,
                               Callback<GastronomyItem> callback);

    /**
     * The body is a TypedInput, so its bytes and mime type are sent as they are, without the
     * converter. The caller must build the payload itself.
     */
    @POST("/airports/orders_delivery_tenants/")
    void createOrder(@Body TypedInput body,
                     Callback<CreateOrder> callback);

    @GET("/airports/orders_delivery_tenants/")
    void getOrders(@Query("language") String language,
                   Callback<Orders> callback);

    /**
     * Shares its path template with getOrdersDetailsByOrderId. This call adds the fc_user_id query
     * and parses an Orders list instead of one OrderDetail.
     */
    @GET("/airports/orders_delivery_tenants/{airport_code}/")
    void getOrdersByAiportCodeAndUserId(@Path("airport_code") String airportCode,
                                        @Query("fc_user_id") String fcUserId,
                                        @Query("language") String language,
                                        Callback<Orders> callback);

    @GET("/airports/orders_delivery_tenants/{order_id}/")
    void getOrdersDetailsByOrderId(@Path("order_id") String orderId,
                                   @Query("language") String language,
                                   Callback<OrderDetail> callback);
}
