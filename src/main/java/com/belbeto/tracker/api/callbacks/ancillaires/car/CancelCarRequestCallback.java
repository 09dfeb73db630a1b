/*
 * Turns the result of a car reservation cancellation into a CancelCarEvent posted on the
 * application event bus. Failures carry their status code and are logged. On success only the
 * first ReservationCancellationResponse in the result set is kept.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.car;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.car.CancelCarEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.car.ReservationCancellationResponse;

import retrofit.client.Response;

public class CancelCarRequestCallback
    extends FCRequestCallback<CancelCarEvent, ResultSet<ReservationCancellationResponse>> {
    public static final String TAG = "CancelCarReqCallback";

    @Override
    public void handleEventForFailure(int statusCode) {
        Log.d(TAG, "handleEventForFailure = " + statusCode);
        event = new CancelCarEvent(statusCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(ResultSet<ReservationCancellationResponse> response, Response clientResponse) {
        Log.d(TAG, "success = " + response);
        // A null or empty objects list yields code 2. Otherwise, unlike the failure path, the event
        // is built without a status code.
        if (response.objects == null || response.objects.isEmpty()) {
            event = new CancelCarEvent(2);
        } else {
            // Any responses after the first are dropped; with a list of three, only index 0
            // reaches subscribers.
            event = new CancelCarEvent(response.objects.get(0));
        }
        Application.getEventBus().post(event);
    }
}
