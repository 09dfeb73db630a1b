/*
 * Builds the food-ordering API with the headers of RestServices.session and turns each operation
 * into a caller object that holds the service and its arguments. None of these methods sends a
 * request: each builds a new service, so the API key and user id are read at that moment, and
 * returns the caller unsent.
 */
package com.belbeto.tracker.api.services;

import com.belbeto.tracker.api.callers.airports.orders.CreateOrderApiCaller;
import com.belbeto.tracker.api.callers.airports.orders.GetDeliveryItemByIdApiCaller;
import com.belbeto.tracker.api.callers.airports.orders.GetDeliveryItemByTenantAndCategoryApiCaller;
import com.belbeto.tracker.api.callers.airports.orders.GetOrderApiCaller;
import com.belbeto.tracker.api.callers.airports.orders.GetOrderDetailByOrderIdApiCaller;
import com.belbeto.tracker.api.callers.airports.orders.GetOrderListByAirportCodeAndUserIdApiCaller;
import com.belbeto.tracker.api.callers.airports.orders.GetTenantByTenantCodeApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaOrdersRestApi;
import com.belbeto.tracker.model.cyrovia.airport.orders.CreateOrder;

import app.session.AppUtils;

/**
 * The food-ordering calls of the v1 API; results are posted on the event bus.
 */
public class CyroviaAirportDeliveryOrdersRestService {

    /**
     * A fresh service per call means a change of user or key applies to the next caller built.
     */
    public static CyroviaOrdersRestApi getService() {
        return RestServices.create(CyroviaOrdersRestApi.class, RestServices.session());
    }

    public GetDeliveryItemByTenantAndCategoryApiCaller getDeliveryItemByTenantAndCategoryApiCaller(String categoryId, String tenantId, String language) {
        return new GetDeliveryItemByTenantAndCategoryApiCaller(getService(), categoryId, tenantId, language);
    }

    /**
     * The language handed to the caller is AppUtils.getLanguage().
     */
    public GetTenantByTenantCodeApiCaller getTenantsByTenantCodeApiCaller(String tenantCode, String locale) {
        return new GetTenantByTenantCodeApiCaller(getService(), tenantCode, AppUtils.getLanguage());
    }

    public GetDeliveryItemByIdApiCaller getDeliveryItemByIdApiCaller(String deliveryItemId, String date) {
        return new GetDeliveryItemByIdApiCaller(getService(), deliveryItemId, AppUtils.getLanguage());
    }

    /**
     * The user id goes to the caller explicitly here, alongside the one RestServices.session adds
     * as a header.
     */
    public GetOrderListByAirportCodeAndUserIdApiCaller getOrderListByAirportCodeAndUserIdApiCaller(String airportCode, String userId, String language) {
        return new GetOrderListByAirportCodeAndUserIdApiCaller(getService(), airportCode, userId, language);
    }

    public GetOrderDetailByOrderIdApiCaller getOrderDetailByOrderIdApiCaller(String orderId, String language) {
        return new GetOrderDetailByOrderIdApiCaller(getService(), orderId, language);
    }

    public GetOrderApiCaller getOrderByOrderApiCaller(String language) {
        return new GetOrderApiCaller(getService(), language);
    }

    public CreateOrderApiCaller createOrderApiCaller(CreateOrder order) {
        return new CreateOrderApiCaller(getService(), order);
    }
}
