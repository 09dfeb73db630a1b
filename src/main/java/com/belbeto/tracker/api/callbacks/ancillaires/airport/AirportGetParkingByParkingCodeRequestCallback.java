/*
 * Converts the outcome of one parking lookup into an AirportParkingDetailEvent on the application
 * event bus. Success carries the returned AirportServiceBasicItem, and failure carries only an
 * error code.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.parking.AirportParkingDetailEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;

import retrofit.client.Response;

/**
 * Turns a single parking lookup into an AirportParkingDetailEvent. Success and failure each end in
 * exactly one event passed to Application.getEventBus().post.
 */
public class AirportGetParkingByParkingCodeRequestCallback
        extends FCRequestCallback<AirportParkingDetailEvent, AirportServiceBasicItem> {

    public static final String TAG = "ParkingDetReqCallback";

    @Override
    public void success(AirportServiceBasicItem parking, Response rawResponse) {

        Log.d(TAG, "success = " + parking);

        // Success is tagged with code 200 passed beside the item, while failure uses the
        // single-argument constructor, so subscribers can tell the two apart by code.
        Application.getEventBus().post(
                new AirportParkingDetailEvent(200, parking));
    }

    @Override
    public void handleEventForFailure(int errorCode) {

        Log.d(TAG, "handleEventForFailure = " + errorCode);

        Application.getEventBus().post(new AirportParkingDetailEvent(errorCode));
    }
}
