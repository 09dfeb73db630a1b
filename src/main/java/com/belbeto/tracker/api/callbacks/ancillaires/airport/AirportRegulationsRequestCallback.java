/*
 * Unpacks the list inside an AirportServicesResponseList of AirportRegulation and posts it as an
 * AirportRegulationsEvent, or posts the failure code in the same event type.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.AirportRegulationsEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportRegulation;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;

import retrofit.client.Response;

public class AirportRegulationsRequestCallback
        extends FCRequestCallback<AirportRegulationsEvent, AirportServicesResponseList<AirportRegulation>> {

    public static final String TAG = "RegulationsReqCallback";

    @Override
    public void success(AirportServicesResponseList<AirportRegulation> regulations, Response rawResponse) {

        Log.d(TAG, "success = " + regulations);

        // Only the list field is forwarded, so any other data in the wrapper is dropped, and the
        // body itself is read without a null check.
        Application.getEventBus().post(new AirportRegulationsEvent(regulations.list));
    }

    @Override
    public void handleEventForFailure(int errorCode) {

        Log.d(TAG, "handleEventForFailure = " + errorCode);

        Application.getEventBus().post(new AirportRegulationsEvent(errorCode));
    }
}
