/*
 * Posts a CheckAvailabilityEvent on the application event bus for an availability lookup. The
 * event carries the failure status code, the response when it lists any availability, or the fixed
 * code 2 otherwise.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.lounge;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.lounge.CheckAvailabilityEvent;
import com.belbeto.tracker.model.cyrovia.lounge.CheckAvailabilityResponse;

import retrofit.client.Response;

public class CheckAvailabilityRequestCallback extends FCRequestCallback<CheckAvailabilityEvent, CheckAvailabilityResponse> {

    public static final String TAG = "CheckAvCallback";

    @Override
    public void handleEventForFailure(int statusCode) {
        Log.d(TAG, "handleEventForFailure = " + statusCode);
        Application.getEventBus().post(new CheckAvailabilityEvent(statusCode));
    }

    @Override
    public void success(CheckAvailabilityResponse response, Response rawResponse) {
        Log.d(TAG, "success = " + response);
        // A null response and a null or empty availability list end in the same code-2 event, so a
        // body whose availability list has zero entries is reported like no body at all.
        if (response == null) {
            event = new CheckAvailabilityEvent(2);
        } else {
            if (response.availability != null && !response.availability.isEmpty()) {
                event = new CheckAvailabilityEvent(response);
            } else {
                event = new CheckAvailabilityEvent(2);
            }
        }
        Application.getEventBus().post(event);
    }


}
