/*
 * Sends one order to the orders REST interface as a raw JSON body. callApi turns the stored order
 * into text with toString and wraps it in testInput so the body is labelled application/json. It
 * then passes that body to createOrder with a new CreateOrderRequestCallback that receives the
 * response.
 */
package com.belbeto.tracker.api.callers.airports.orders;

import com.belbeto.tracker.api.callbacks.ancillaires.airport.orders.CreateOrderRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaOrdersRestApi;
import com.belbeto.tracker.model.cyrovia.airport.orders.CreateOrder;

import retrofit.mime.TypedString;

public class CreateOrderApiCaller extends ApiCaller<CyroviaOrdersRestApi>{

    public CreateOrder order;
            
    public CreateOrderApiCaller(CyroviaOrdersRestApi restApi, CreateOrder order){
        super(restApi);
        this.order = order;
    }

    @Override
    public void callApi() {

        // The body is exactly what order.toString() returns, so that output must be the JSON the
        // server expects; a null order throws a NullPointerException here.
        testInput in = new testInput(order.toString());
        API.createOrder(in, new CreateOrderRequestCallback());
    }

    /**
     * Replaces TypedString's plain-text mime type so the request's Content-Type is
     * application/json.
     */
    class testInput extends  TypedString{

        public testInput(String body) {
            super(body);
        }

        @Override
        public String mimeType() {
            return "application/json";
        }
    }
}
