/*
 * Posts an AirportServicesEvent with the list of strings from the services response wrapper, or
 * with the error code when the request fails.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.AirportServicesEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;

import retrofit.client.Response;

public class AirportServicesRequestCallback
        extends FCRequestCallback<AirportServicesEvent, AirportServicesResponseList<String>> {

    public static final String TAG = "AirportServicesCallback";

    @Override
    public void success(AirportServicesResponseList<String> services, Response rawResponse) {

        Log.d(TAG, "success = " + services);

        // Only the list is forwarded and the wrapper is not kept; a null body would fail here
        // before anything is posted.
        Application.getEventBus().post(
                new AirportServicesEvent(services.list));
    }

    @Override
    public void handleEventForFailure(int errorCode) {

        Log.d(TAG, "handleEventForFailure = " + errorCode);

        Application.getEventBus().post(new AirportServicesEvent(errorCode));
    }
}
