/*
 * Wraps a single DetailedReservationInfo body, which arrives directly rather than inside a
 * ResultSet, in a DetailedReservationInfoEvent. It posts that event on the application event bus.
 * A failed request instead posts an event built from the base callback's error code.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.activity;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.activity.ConfirmBookCyroviaActivityEvent;
import com.belbeto.tracker.api.events.ancillaires.activity.DetailedReservationInfoEvent;
import com.belbeto.tracker.model.cyrovia.activity.DetailedReservationInfo;

import app.util.ViewUtils;

import retrofit.client.Response;

public class DetailedReservationInfoRequestCallback extends FCRequestCallback<DetailedReservationInfoEvent, DetailedReservationInfo> {

    public static final String TAG = "BookActivityCallback";

    @Override
    public void handleEventForFailure(int errorCode) {
        ViewUtils.logAndGetEventBus("handleEventForFailure = ", errorCode, TAG).post(new DetailedReservationInfoEvent(errorCode));
    }

    @Override
    public void success(DetailedReservationInfo detailedReservationInfo, Response response) {

        Log.d(TAG, "success = " + detailedReservationInfo);

        // The body is wrapped as received, with no error field or emptiness check before posting.
        event = new DetailedReservationInfoEvent(detailedReservationInfo);

        Application.getEventBus().post(event);
    }
}
