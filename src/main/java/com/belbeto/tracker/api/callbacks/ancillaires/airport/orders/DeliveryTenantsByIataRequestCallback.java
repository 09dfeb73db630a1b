/*
 * Turns the result of a request for delivery tenants by IATA code into a
 * DeliveryTenantsByIataEvent posted on the application event bus. Both the failure and the success
 * path are logged under TAG before posting.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport.orders;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.orders.DeliveryTenantsByIataEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTenant;

import retrofit.client.Response;

public class DeliveryTenantsByIataRequestCallback extends FCRequestCallback<DeliveryTenantsByIataEvent, ResultSet<DeliveryTenant>> {
    /**
     * The log tag is a fixed string, not derived from the class name, so log filters must use this
     * exact text.
     */
    public static final String TAG = "GastronomyTenCallback";

    @Override
    public void handleEventForFailure(int statusCode) {
        Log.d(TAG, "handleEventForFailure = " + statusCode);
        event = new DeliveryTenantsByIataEvent(statusCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(ResultSet<DeliveryTenant> response, Response clientResponse) {
        Log.d(TAG, "success = " + response);
        // The event keeps the real HTTP status and the result set's objects list as it came, so an
        // empty list reaches subscribers unchanged rather than being turned into an error code.
        event = new DeliveryTenantsByIataEvent(clientResponse.getStatus(), response.objects);
        Application.getEventBus().post(event);
    }
}
