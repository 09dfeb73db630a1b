/*
 * Wraps the whole TenantsInCategory response wrapper, or a failure code, in an
 * AirportTenantsEvent, stores it in the inherited event field and posts it on the application
 * event bus.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.AirportTenantsEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;
import com.belbeto.tracker.model.cyrovia.airport.TenantsInCategory;

import retrofit.client.Response;

public class AirportTenantsRequestCallback
        extends FCRequestCallback<AirportTenantsEvent, AirportServicesResponseList<TenantsInCategory>> {

    public static final String TAG = "TenantsRequestCallback";

    @Override
    public void success(AirportServicesResponseList<TenantsInCategory> tenants, Response rawResponse) {

        Log.d(TAG, "success = " + tenants);

        // The promotions callback forwards only the list, but here the wrapper itself is handed
        // over, so subscribers unpack the categories.
        event = new AirportTenantsEvent(tenants);

        Application.getEventBus().post(event);
    }

    @Override
    public void handleEventForFailure(int errorCode) {

        Log.d(TAG, "handleEventForFailure = " + errorCode);

        event = new AirportTenantsEvent(errorCode);

        Application.getEventBus().post(event);
    }
}
