/*
 * Posts an AirportsSearchEvent for an airport search. Subscribers get the full response when it
 * contains an airports value, otherwise an event built from the int code 2, and the error code on
 * failure.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.AirportsSearchEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportsSearchResponse;

import retrofit.client.Response;

public class AirportsSearchRequestCallback
        extends FCRequestCallback<AirportsSearchEvent, AirportsSearchResponse> {

    public static final String TAG = "AirportsSearchCallback";

    @Override
    public void success(AirportsSearchResponse response, Response rawResponse) {

        Log.d(TAG, "success = " + response);

        // A response whose airports field is null is treated like an error: it uses the same int
        // constructor as failures, with code 2.
        if (response.airports != null) {

            event = new AirportsSearchEvent(response);
        } else {

            event = new AirportsSearchEvent(2);
        }

        Application.getEventBus().post(event);
    }

    @Override
    public void handleEventForFailure(int errorCode) {

        Log.d(TAG, "handleEventForFailure = " + errorCode);

        event = new AirportsSearchEvent(errorCode);

        Application.getEventBus().post(event);
    }
}
