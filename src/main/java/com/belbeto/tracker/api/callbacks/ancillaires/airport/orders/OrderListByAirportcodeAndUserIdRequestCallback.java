/*
 * Turns the result of an order list request by airport code and user id into an
 * OrderListByAirportCodeAndUserIdEvent posted on the application event bus.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport.orders;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.orders.OrderListByAirportCodeAndUserIdEvent;
import com.belbeto.tracker.model.cyrovia.airport.orders.Orders;

import retrofit.client.Response;

public class OrderListByAirportcodeAndUserIdRequestCallback extends FCRequestCallback<OrderListByAirportCodeAndUserIdEvent, Orders>  {
    @Override
    public void handleEventForFailure(int statusCode) {
        event = new OrderListByAirportCodeAndUserIdEvent(statusCode);
        Application.getEventBus().post(event);
    }


    @Override
    public void success(Orders response, Response clientResponse) {
        // The real HTTP status travels with the Orders body, which is not checked for null here,
        // leaving that case to subscribers.
        event = new OrderListByAirportCodeAndUserIdEvent(clientResponse.getStatus(), response);
        Application.getEventBus().post(event);
    }
}
