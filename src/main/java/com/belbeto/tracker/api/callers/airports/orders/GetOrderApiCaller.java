/*
 * Requests the order list using only a language, with no airport or user filter sent. The response
 * goes to the same callback type that GetOrderListByAirportCodeAndUserIdApiCaller uses, so both
 * callers feed one handler type.
 */
package com.belbeto.tracker.api.callers.airports.orders;

import com.belbeto.tracker.api.callbacks.ancillaires.airport.orders.OrderListByAirportcodeAndUserIdRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaOrdersRestApi;

public class GetOrderApiCaller extends ApiCaller <CyroviaOrdersRestApi> {

    public String mLanguage;

    public GetOrderApiCaller(CyroviaOrdersRestApi restApi, String language){
        super(restApi);
        this.mLanguage = language;
    }

    @Override
    public void callApi() {
        API.getOrders(mLanguage, new OrderListByAirportcodeAndUserIdRequestCallback());
    }
}
