package com.belbeto.tracker.api.callbacks.ancillaires.car;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.car.CancelCarEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.car.ReservationCancellationResponse;

import retrofit.client.Response;

/**
 * Reports a car reservation cancellation. Only the first cancellation response in the result set
 * is posted.
 */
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
        // Needs a non-null, non-empty objects list. An empty list throws IndexOutOfBoundsException
        // before anything is posted.
        ReservationCancellationResponse cancelCarResponse = response.objects.get(0);
        // Unlike the failure path, this event is built without a status code.
        event = new CancelCarEvent(cancelCarResponse);
        Application.getEventBus().post(event);
    }
}
