/*
 * Turns the result of a delivery item detail request into a DeliveryItemDetailEvent posted on the
 * application event bus. The event carries either the failure status code or the fetched
 * GastronomyItem.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport.orders;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.orders.DeliveryItemDetailEvent;
import com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem;

import retrofit.client.Response;

public class DeliveryItemDetailRequestCallback extends FCRequestCallback<DeliveryItemDetailEvent, GastronomyItem>{
    @Override
    public void handleEventForFailure(int statusCode) {
        event = new DeliveryItemDetailEvent(statusCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(GastronomyItem response, Response response2) {
        if (response != null) {
            // The status is fixed at 200 rather than read from the HTTP response, and a null item
            // posts code 2 instead.
            event = new DeliveryItemDetailEvent(200, response);
        } else {
            event = new DeliveryItemDetailEvent(2);
        }
        Application.getEventBus().post(event);
    }
}
