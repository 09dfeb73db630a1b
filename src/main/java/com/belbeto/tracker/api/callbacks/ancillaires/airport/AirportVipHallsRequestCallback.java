/*
 * Extracts the AirportVipHall list from the response wrapper and posts it as an
 * AirportVipHallsEvent, or posts the error code in the same event type on failure.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.AirportVipHallsEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;
import com.belbeto.tracker.model.cyrovia.airport.AirportVipHall;

import retrofit.client.Response;

public class AirportVipHallsRequestCallback
        extends FCRequestCallback<AirportVipHallsEvent, AirportServicesResponseList<AirportVipHall>> {

    public static final String TAG = "VipHallsRequestCallback";

    @Override
    public void success(AirportServicesResponseList<AirportVipHall> vipHalls, Response rawResponse) {

        Log.d(TAG, "success = " + vipHalls);

        // Only vipHalls.list is forwarded, and the wrapper is read without a null check, so a null
        // body fails here instead of posting.
        Application.getEventBus().post(
                new AirportVipHallsEvent(vipHalls.list));
    }

    @Override
    public void handleEventForFailure(int errorCode) {

        Log.d(TAG, "handleEventForFailure = " + errorCode);

        Application.getEventBus().post(new AirportVipHallsEvent(errorCode));
    }
}
