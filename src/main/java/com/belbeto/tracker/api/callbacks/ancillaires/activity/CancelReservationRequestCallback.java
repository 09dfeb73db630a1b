/*
 * Reports the outcome of a reservation cancellation. The result field of the first returned
 * element becomes the event payload, and an empty list becomes code 2. A transport failure becomes
 * an event carrying the base callback's error code, and both paths post to the application event
 * bus.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.activity;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.activity.CancelReservationEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaCancelReservationResponse;

import app.util.ViewUtils;

import retrofit.client.Response;

public class CancelReservationRequestCallback extends FCRequestCallback<CancelReservationEvent, ResultSet<CyroviaCancelReservationResponse>> {

    public static final String TAG = "CancelReservCallback";

    @Override
    public void handleEventForFailure(int errorCode) {
        ViewUtils.logAndGetEventBus("handleEventForFailure = ", errorCode, TAG).post(new CancelReservationEvent(errorCode));
    }

    @Override
    public void success(ResultSet<CyroviaCancelReservationResponse> resultSet, Response response) {
        ViewUtils.logDebug("success = ", resultSet, TAG);

        if (resultSet.objects.isEmpty()) {
            event = new CancelReservationEvent(2);
        } else {
            // Only the first element's result is read, and other elements are ignored.
            CyroviaCancelReservationResponse cancelReservationResponse = resultSet.objects.get(0);
            // The result value is passed through as received; this callback does not interpret it.
            event = new CancelReservationEvent(cancelReservationResponse.result);

        }
        Application.getEventBus().post(event);

    }

}
