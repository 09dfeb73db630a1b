/*
 * Turns the result of a car search into a CarSearchEvent posted on the application event bus.
 * Failures carry their status code. A success with a null or empty result set gives code 2;
 * otherwise only the first CarSearchResponse is wrapped.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.car;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.car.CarSearchEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.car.CarSearchResponse;

import retrofit.client.Response;

public class CarSearchRequestCallback extends FCRequestCallback<CarSearchEvent, ResultSet<CarSearchResponse>> {
    public static final String TAG = "CarSearchCallback";

    @Override
    public void handleEventForFailure(int statusCode) {
        Log.d(TAG, "handleEventForFailure = " + statusCode);
        event = new CarSearchEvent(statusCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(ResultSet<CarSearchResponse> response, Response clientResponse) {
        Log.d(TAG, "success = " + response);
        // Null and empty lists are checked separately but end in the same code 2 event. The null
        // check must come first, or isEmpty would throw.
        if (response.objects == null) {
            event = new CarSearchEvent(2);
        } else if (response.objects.isEmpty()) {
            event = new CarSearchEvent(2);
        } else {
            // Later entries in the result set are ignored.
            CarSearchResponse carSearchResponse = response.objects.get(0);
            event = new CarSearchEvent(carSearchResponse);
        }

        Application.getEventBus().post(event);
    }
}
