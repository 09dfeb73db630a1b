/*
 * Turns the result of a request for delivery items by tenant and category into an event posted on
 * the application event bus. The event holds the failure status code or the decoded items.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport.orders;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.orders.DeliveryItemsByTenantAndCategoryEvent;
import com.belbeto.tracker.model.cyrovia.airport.orders.ItemCategoryDeliveryTenant;

import retrofit.client.Response;

public class DeliveryItemsByTenantAndCategoryRequestCallback extends FCRequestCallback< DeliveryItemsByTenantAndCategoryEvent, ItemCategoryDeliveryTenant> {
    @Override
    public void handleEventForFailure(int statusCode) {
        event = new DeliveryItemsByTenantAndCategoryEvent(statusCode);
        Application.getEventBus().post(event);
    }


    @Override
    public void success(ItemCategoryDeliveryTenant response, Response clientResponse) {
        // Unlike the sibling callbacks that use a fixed 200, the real HTTP status is passed
        // through. The body is not checked, so a null body reaches subscribers inside the event.
        event = new DeliveryItemsByTenantAndCategoryEvent(clientResponse.getStatus(), response);
        Application.getEventBus().post(event);
    }
}
