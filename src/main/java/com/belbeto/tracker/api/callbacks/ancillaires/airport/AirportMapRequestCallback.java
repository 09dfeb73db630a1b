/*
 * Posts an AirportMapEvent to the application event bus for a single AirportMap request, carrying
 * either the map or an error code.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.AirportMapEvent;
import com.belbeto.tracker.api.events.ancillaires.airport.AirportMapsEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportMap;

import retrofit.client.Response;

public class AirportMapRequestCallback
        extends FCRequestCallback<AirportMapsEvent, AirportMap> {

    public static final String TAG = "AirportMapsReqCallback";

    /**
     * Called with the parsed AirportMap, which is wrapped unchanged into an AirportMapEvent and
     * posted, with no filtering here.
     */
    @Override
    public void success(AirportMap symbol, Response rawResponse) {

        Log.d(TAG, "success = " + symbol);

        Application.getEventBus().post(
                new AirportMapEvent(symbol));
    }

    @Override
    public void handleEventForFailure(int errorCode) {

        Log.d(TAG, "handleEventForFailure = " + errorCode);

        // Failure posts the same event type, built from the error code alone.
        Application.getEventBus().post(new AirportMapEvent(errorCode));
    }
}
