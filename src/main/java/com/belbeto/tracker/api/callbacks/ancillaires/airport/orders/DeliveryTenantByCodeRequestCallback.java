/*
 * Turns the result of a lookup of one delivery tenant by its code into a
 * DeliveryTenantByTenantCodeEvent posted on the application event bus.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport.orders;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.orders.DeliveryTenantByTenantCodeEvent;
import com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTenant;

import retrofit.client.Response;

public class DeliveryTenantByCodeRequestCallback extends FCRequestCallback< DeliveryTenantByTenantCodeEvent, DeliveryTenant> {
    @Override
    public void handleEventForFailure(int statusCode) {
        event = new DeliveryTenantByTenantCodeEvent(statusCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(DeliveryTenant response, Response clientResponse) {
        // A non-null tenant is posted with a fixed 200 whatever the HTTP status was. A null body
        // gives code 2, so subscribers never see a 200 event without a tenant.
        if (response != null) {
            event = new DeliveryTenantByTenantCodeEvent(200, response);
        } else {
            event = new DeliveryTenantByTenantCodeEvent(2);
        }
        Application.getEventBus().post(event);

    }
}
