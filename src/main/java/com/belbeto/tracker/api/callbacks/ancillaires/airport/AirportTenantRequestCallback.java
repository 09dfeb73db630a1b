/*
 * Wraps one Tenant result or a failure code in an AirportTenantEvent, keeps it in the inherited
 * event field and posts it to the application event bus.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.AirportTenantEvent;
import com.belbeto.tracker.model.cyrovia.airport.Tenant;

import retrofit.client.Response;

public class AirportTenantRequestCallback
        extends FCRequestCallback<AirportTenantEvent, Tenant> {

    public static final String TAG = "TenantRequestCallback";

    @Override
    public void success(Tenant tenant, Response rawResponse) {

        Log.d(TAG, "success = " + tenant);

        event = new AirportTenantEvent(tenant);

        Application.getEventBus().post(event);
    }

    @Override
    public void handleEventForFailure(int errorCode) {

        Log.d(TAG, "handleEventForFailure = " + errorCode);

        // On failure the stored event is replaced too, so after a failed call event holds the
        // failure rather than an older success.
        event = new AirportTenantEvent(errorCode);

        Application.getEventBus().post(event);
    }
}
