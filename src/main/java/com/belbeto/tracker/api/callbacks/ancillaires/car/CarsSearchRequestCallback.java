/*
 * Turns the result of a multi-car search into a CarsSearchEvent posted on the application event
 * bus. On success the first CarsSearchResponse is kept only if its car list is non-empty and its
 * first car has no error; otherwise the event gets code 2. A null or empty result set gives
 * CANT_SEARCH_CAR instead.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.car;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.car.CarsSearchEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.model.cyrovia.car.CarsSearchResponse;

import java.util.List;

import retrofit.client.Response;

public class CarsSearchRequestCallback extends FCRequestCallback<CarsSearchEvent, ResultSet<CarsSearchResponse>> {
    public static final String TAG = "CarsSearchCallback";

    @Override
    public void handleEventForFailure(int statusCode) {
        Log.d(TAG, "handleEventForFailure = " + statusCode);
        event = new CarsSearchEvent(statusCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(ResultSet<CarsSearchResponse> response, Response clientResponse) {
        Log.d(TAG, "success = " + response);
        if ((response.objects == null) || (response.objects.isEmpty())) {
            event = new CarsSearchEvent(CarsSearchEvent.CANT_SEARCH_CAR);
        } else {
            CarsSearchResponse carSearchResponse = response.objects.get(0);
            List<Car> carAvailabilities = carSearchResponse.cars;
            // Short-circuiting matters: when the list is null or empty, isValid is already false,
            // so the get(0) check that follows is never evaluated.
            boolean isValid = ((carAvailabilities != null) && (!carAvailabilities.isEmpty()));

            // The first car must carry no error code
            isValid = isValid && (carAvailabilities.get(0).error == Long.MIN_VALUE);
            // The first car passes only when its error equals Long.MIN_VALUE. Any other value, 0
            // included, sends code 2. Later cars are never inspected.
            if (isValid) {
                event = new CarsSearchEvent(carSearchResponse);
            } else {
                event = new CarsSearchEvent(2);
            }
        }

        Application.getEventBus().post(event);
    }
}
