/*
 * Turns the result of an order detail request, looked up by order id, into an
 * OrderDetailByOrderIdEvent posted on the application event bus.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport.orders;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.orders.OrderDetailByOrderIdEvent;
import com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail;

import retrofit.client.Response;

public class OrderDetailByOrderIdRequestCallback extends FCRequestCallback<OrderDetailByOrderIdEvent, OrderDetail> {
    @Override
    public void handleEventForFailure(int statusCode) {
        event = new OrderDetailByOrderIdEvent(statusCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(OrderDetail response, Response clientResponse) {
        // The HTTP status and the body go into the event unchecked, so a null OrderDetail is
        // posted with whatever status came back.
        event = new OrderDetailByOrderIdEvent(clientResponse.getStatus(), response);
        Application.getEventBus().post(event);
    }
}
