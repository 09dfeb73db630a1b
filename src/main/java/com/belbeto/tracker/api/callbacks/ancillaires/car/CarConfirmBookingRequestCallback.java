/*
 * Turns the result of a car booking confirmation into a ConfirmCarBookingEvent. Failures always go
 * to the application event bus. A success goes to the Handler given at construction, or to the bus
 * when that handler is null. On success the first CarBookConfirmResponse decides the event: a
 * missing one gives code 2, and one with an errorDetail gives CANT_CONFIRM_CAR_BOOKING_ERROR with
 * the response attached.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.car;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.car.ConfirmCarBookingEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.car.CarBookConfirmResponse;

import retrofit.client.Response;

public class CarConfirmBookingRequestCallback
    extends FCRequestCallback<ConfirmCarBookingEvent, ResultSet<CarBookConfirmResponse>> {
    public static final String TAG = "BookConfirmReq";

    /**
     * Public and mutable, so it can be replaced after construction. It only affects where a
     * success event goes, never the failure path.
     */
    public Handler handler;

    /**
     * Lets a caller receive the confirmation event directly instead of through the bus.
     */
    public interface Handler {
        void handleConfirmCarBookingEvent(ConfirmCarBookingEvent event);
    }


    public CarConfirmBookingRequestCallback(final Handler handler) {
        super();

        this.handler = handler;
    }

    @Override
    public void handleEventForFailure(int statusCode) {
        Log.d(TAG, "handleEventForFailure = " + statusCode);
        event = new ConfirmCarBookingEvent(statusCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(ResultSet<CarBookConfirmResponse> response, Response clientResponse) {
        Log.d(TAG, "success = " + response);
        if (response.objects == null) {
            event = new ConfirmCarBookingEvent(2);
        } else if (response.objects.isEmpty()) {
            event = new ConfirmCarBookingEvent(2);
        } else {
            CarBookConfirmResponse carConfirmBookingResponse = response.objects.get(0);
            // The response is attached even in the error case, so subscribers can read its
            // errorDetail.
            if (carConfirmBookingResponse.errorDetail != null) {
                event = new ConfirmCarBookingEvent(ConfirmCarBookingEvent.CANT_CONFIRM_CAR_BOOKING_ERROR,
                    carConfirmBookingResponse);
            } else {
                event = new ConfirmCarBookingEvent(carConfirmBookingResponse);
            }
        }

        // Without a handler the event goes to the bus
        if (handler == null) {
            Application.getEventBus().post(event);
        } else {
            handler.handleConfirmCarBookingEvent(event);
        }
    }
}
