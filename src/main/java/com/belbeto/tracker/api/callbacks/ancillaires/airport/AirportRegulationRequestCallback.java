/*
 * Wraps a single AirportRegulation result, or a failure code, in an AirportRegulationEvent and
 * posts it on the application event bus.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.AirportRegulationEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportRegulation;

import retrofit.client.Response;

public class AirportRegulationRequestCallback
        extends FCRequestCallback<AirportRegulationEvent, AirportRegulation> {

    public static final String TAG = "RegulationReqCallback";

    @Override
    public void success(AirportRegulation regulation, Response rawResponse) {

        Log.d(TAG, "success = " + regulation);

        // The regulation is passed through unchanged, and the raw Response is not used.
        Application.getEventBus().post(new AirportRegulationEvent(regulation));
    }

    @Override
    public void handleEventForFailure(int errorCode) {

        Log.d(TAG, "handleEventForFailure = " + errorCode);

        // Failure builds the event from the error code alone, so no regulation object reaches
        // subscribers.
        Application.getEventBus().post(new AirportRegulationEvent(errorCode));
    }
}
