/*
 * Turns the result of a car booking creation into a CarBookCreateEvent posted on the application
 * event bus. Failures are logged and carry their status code. On success a null or empty result
 * set gives code 2; otherwise the first CarBookCreateResponse is wrapped without a status code.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.car;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.car.CarBookCreateEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.car.CarBookCreateResponse;

import retrofit.client.Response;

public class CreateBookingRequestCallback extends FCRequestCallback<CarBookCreateEvent, ResultSet<CarBookCreateResponse>> {
    public static final String TAG = "BookCreateReq";

    @Override
    public void handleEventForFailure(int statusCode) {
        Log.d(TAG, "handleEventForFailure = " + statusCode);
        event = new CarBookCreateEvent(statusCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(ResultSet<CarBookCreateResponse> response, Response clientResponse) {
        Log.d(TAG, "success = " + response);
        if (response.objects == null) {
            event = new CarBookCreateEvent(2);
        } else if (response.objects.isEmpty()) {
            event = new CarBookCreateEvent(2);
        } else {
            // Only index 0 is used; further responses in the set are discarded.
            CarBookCreateResponse carBookCreateResponse = response.objects.get(0);
            event = new CarBookCreateEvent(carBookCreateResponse);
        }

        Application.getEventBus().post(event);
    }
}
