/*
 * Unwraps an AirportMapsIndoorResponse and posts its indoorMaps as an AirportMapsEvent, or posts
 * an error-coded AirportMapsEvent on failure.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.AirportMapsEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportMapsIndoorResponse;

import retrofit.client.Response;

public class AirportMapsIndoorRequestCallback
        extends FCRequestCallback<AirportMapsEvent, AirportMapsIndoorResponse> {

    /**
     * AirportMapsRequestCallback uses the same tag, so log lines from both appear under one tag.
     */
    public static final String TAG = "AirportMapReqCallback";

    @Override
    public void success(AirportMapsIndoorResponse maps, Response rawResponse) {

        Log.d(TAG, "success = " + maps);

        // Only the indoorMaps field reaches subscribers and the rest of the response is dropped;
        // the body is read without a null check.
        Application.getEventBus().post(
                new AirportMapsEvent(maps.indoorMaps));
    }

    @Override
    public void handleEventForFailure(int errorCode) {

        Log.d(TAG, "handleEventForFailure = " + errorCode);

        Application.getEventBus().post(new AirportMapsEvent(errorCode));
    }
}
