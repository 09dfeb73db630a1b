/*
 * Posts the outcome of a last-destinations request as a LastDestiniesEvent. Failures are logged
 * and posted on the object ViewUtils.log returns, and successes are posted on the application
 * event bus. A success carries the whole PlDestiny list when it is non-empty and code 2 when it is
 * empty.
 */
package com.belbeto.tracker.api.callbacks.home;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.home.LastDestiniesEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.pl.PlDestiny;

import app.util.ViewUtils;

import java.util.ArrayList;

import retrofit.client.Response;

public class LastDestinationRequestCallback extends FCRequestCallback<LastDestiniesEvent, ResultSet<PlDestiny>> {

    public static final String TAG = "GetMegaScreenCallback";

    @Override
    public void handleEventForFailure(int error) {
        ViewUtils.log("handleEventForFailure = ", error, TAG).post(new LastDestiniesEvent(error));
    }

    @Override
    public void success(ResultSet<PlDestiny> destinies, Response response) {
        ViewUtils.log("success = ", destinies, TAG);
        // A null result set or null list throws inside this block and is reported as code 1.
        try {
            if (destinies.objects.isEmpty() || destinies.objects.size() < 1) {
                event = new LastDestiniesEvent(2);
            } else {
                // The cast fails for any list that is not an ArrayList, and that failure is also
                // caught as code 1.
                ArrayList<PlDestiny> lastDestinies = (ArrayList<PlDestiny>) destinies.objects;
                event = new LastDestiniesEvent(lastDestinies);
            }
        } catch (Exception e) {
            event = new LastDestiniesEvent(1);
        }
        Application.getEventBus().post(event);
    }
}
