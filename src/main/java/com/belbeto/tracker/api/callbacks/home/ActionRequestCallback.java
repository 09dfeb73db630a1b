/*
 * Reduces a home action request to its first ActionRequest and posts an ActionRequestEvent on the
 * application event bus. A failure posts its error code. On success, an empty list posts code 2, a
 * non-empty list posts only element 0, and any exception while reading the result posts code 1.
 */
package com.belbeto.tracker.api.callbacks.home;

import com.activeandroid.util.Log;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.home.ActionRequestEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.pl.ActionRequest;

import java.util.ArrayList;

import retrofit.client.Response;

public class ActionRequestCallback extends FCRequestCallback<ActionRequestEvent, ResultSet<ActionRequest>> {

    public static final String TAG = "GetMegaScreenCallback";

    @Override
    public void handleEventForFailure(int error) {
        Log.d(TAG, "handleEventForFailure = " + error);
        Application.getEventBus().post(new ActionRequestEvent(error));
    }


    @Override
    public void success(ResultSet<ActionRequest> actionRequestResultSet, Response response) {
        Log.d(TAG, "success = " + actionRequestResultSet);
        // A null result set, a null objects list or a list that is not an ArrayList throws inside
        // this block, and the catch turns each case into code 1.
        try {
            if (actionRequestResultSet.objects.isEmpty() || actionRequestResultSet.objects.size() < 1) {
                event = new ActionRequestEvent(2);
            } else {
                ArrayList<ActionRequest> actions = (ArrayList<ActionRequest>) actionRequestResultSet.objects;
                event = new ActionRequestEvent(actions.get(0));
            }
        } catch (Exception e) {
            event = new ActionRequestEvent(1);
        }

        // Posted after the try so every success path publishes exactly one event.
        Application.getEventBus().post(event);
    }
}
