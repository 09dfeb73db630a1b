/*
 * Posts an AirportMapsEvent built from the whole AirportMapsResponse on success, or from the error
 * code on failure.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.AirportMapsEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportMapsResponse;

import retrofit.client.Response;

public class AirportMapsRequestCallback
        extends FCRequestCallback<AirportMapsEvent, AirportMapsResponse> {

    public static final String TAG = "AirportMapReqCallback";

    /**
     * The raw Retrofit Response is ignored; only the parsed body is used.
     */
    @Override
    public void success(AirportMapsResponse maps, Response rawResponse) {

        Log.d(TAG, "success = " + maps);

        // The indoor callback passes only indoorMaps, but this one hands the entire response
        // object to the event constructor.
        Application.getEventBus().post(
                new AirportMapsEvent(maps));
    }

    @Override
    public void handleEventForFailure(int errorCode) {

        Log.d(TAG, "handleEventForFailure = " + errorCode);

        Application.getEventBus().post(new AirportMapsEvent(errorCode));
    }
}
