/*
 * Forwards only the first destination of a reply as a GetDestinationsAsyncEvent on the application
 * event bus. When the request fails, it posts an error-code event instead.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.activity;

import com.activeandroid.util.Log;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.activity.GetDestinationsAsyncEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.Destination;

import retrofit.client.Response;

public class GetDestinationsAsyncCallback extends FCRequestCallback<GetDestinationsAsyncEvent, ResultSet<Destination>> {

    public static final String TAG = "GetDestinationsAsyncCallback";

    @Override
    public void handleEventForFailure(int errorCode) {

        Application.getEventBus().post(new GetDestinationsAsyncEvent(errorCode));
    }

    @Override
    public void success(ResultSet<Destination> resultSet, Response response) {

        Log.d(TAG, "success = " + resultSet);

        // A null or empty list posts nothing at all, so a subscriber gets neither a destination
        // nor an error event for that reply.
        if(resultSet.objects != null && resultSet.objects.size() > 0) {
            Destination destination = resultSet.objects.get(0);
            Application.getEventBus().post(new GetDestinationsAsyncEvent(destination));
        }
    }
}
