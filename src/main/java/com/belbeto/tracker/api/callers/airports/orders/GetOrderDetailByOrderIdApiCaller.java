/*
 * Fetches the details of one order by its id in a given language. The constructor stores both
 * values, and callApi forwards them in that order to getOrdersDetailsByOrderId, with a new
 * OrderDetailByOrderIdRequestCallback taking the response.
 */
package com.belbeto.tracker.api.callers.airports.orders;

import com.belbeto.tracker.api.callbacks.ancillaires.airport.orders.OrderDetailByOrderIdRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaOrdersRestApi;

public class GetOrderDetailByOrderIdApiCaller extends ApiCaller <CyroviaOrdersRestApi> {

    /**
     * Public and mutable, so callApi sends whatever value the field holds at call time, not
     * necessarily the constructor argument.
     */
    public String mOrderId;
    public String mLanguage;

    public GetOrderDetailByOrderIdApiCaller(CyroviaOrdersRestApi restApi, String orderId, String language){
        super(restApi);
        this.mOrderId = orderId;
        this.mLanguage = language;
    }
    
    @Override
    public void callApi() {
        API.getOrdersDetailsByOrderId(mOrderId, mLanguage, new OrderDetailByOrderIdRequestCallback());
    }
}
