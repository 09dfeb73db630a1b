/*
 * Passes the destination list from the reply to the application event bus as a DestinationsEvent.
 * When the request fails, it posts a DestinationsEvent built from the error code instead.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.activity;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.activity.DestinationsEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.Destination;

import app.util.ViewUtils;

import retrofit.client.Response;

public class DestinationsRequestCallback extends FCRequestCallback<DestinationsEvent, ResultSet<Destination>> {

    public static final String TAG = "DestinationsReqCallback";

    @Override
    public void handleEventForFailure(int errorCode) {
        ViewUtils.logAndGetEventBus("handleEventForFailure = ", errorCode, TAG).post(new DestinationsEvent(errorCode));
    }

    @Override
    public void success(ResultSet<Destination> resultSet, Response response) {
        Log.d(TAG, "success = " + resultSet);

        // The whole objects list is posted, not just its first element, so receivers see every
        // destination returned.
        Application.getEventBus().post(new DestinationsEvent(resultSet.objects));
    }
}
