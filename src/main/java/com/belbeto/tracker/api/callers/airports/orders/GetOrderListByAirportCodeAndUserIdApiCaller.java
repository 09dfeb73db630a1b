/*
 * Lists the orders of one user at one airport in a given language. All three values come from the
 * constructor. callApi passes airport code, user id, then language to
 * getOrdersByAiportCodeAndUserId and hands the result to a new
 * OrderListByAirportcodeAndUserIdRequestCallback.
 */
package com.belbeto.tracker.api.callers.airports.orders;

import com.belbeto.tracker.api.callbacks.ancillaires.airport.orders.OrderListByAirportcodeAndUserIdRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaOrdersRestApi;

public class GetOrderListByAirportCodeAndUserIdApiCaller extends ApiCaller <CyroviaOrdersRestApi> {

    public String mAirportCode;
    public String mUserId;
    public String mLanguage;

    /**
     * The airport code comes before the user id; both are Strings, so a swap compiles but fetches
     * the wrong list.
     */
    public GetOrderListByAirportCodeAndUserIdApiCaller(CyroviaOrdersRestApi restApi, String airportCode,  String userId, String language){
        super(restApi);
        this.mAirportCode = airportCode;
        this.mUserId = userId;
        this.mLanguage = language;
    }

    @Override
    public void callApi() {
        API.getOrdersByAiportCodeAndUserId(mAirportCode, mUserId, mLanguage, new OrderListByAirportcodeAndUserIdRequestCallback());
    }

}
