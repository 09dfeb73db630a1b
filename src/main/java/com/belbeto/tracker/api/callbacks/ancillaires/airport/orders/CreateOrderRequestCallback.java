/*
 * Turns the result of a create-order request into a CreateOrderEvent on the application event bus.
 * The failure path forwards its status code, and the success path wraps the returned order with a
 * fixed 200.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport.orders;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.orders.CreateOrderEvent;
import com.belbeto.tracker.model.cyrovia.airport.orders.CreateOrder;

import retrofit.client.Response;

public class CreateOrderRequestCallback extends FCRequestCallback<CreateOrderEvent, CreateOrder> {
    @Override
    public void handleEventForFailure(int statusCode) {
        event = new CreateOrderEvent(statusCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(CreateOrder response, Response response2) {
        // A null body on the success path becomes code 2 instead of an event with no order, so
        // subscribers never get a 200 without a CreateOrder.
        if (response != null) {
            event = new CreateOrderEvent(200, response);
        } else {
            event = new CreateOrderEvent(2);
        }
        Application.getEventBus().post(event);
    }
}
