/*
 * Posts an AirportVipHallEvent holding a single AirportVipHall on success, or the error code on
 * failure, through the application event bus.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.AirportVipHallEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportVipHall;

import retrofit.client.Response;

public class AirportVipHallRequestCallback
        extends FCRequestCallback<AirportVipHallEvent, AirportVipHall> {

    public static final String TAG = "VipHallRequestCallback";

    @Override
    public void success(AirportVipHall vipHalls, Response rawResponse) {

        Log.d(TAG, "success = " + vipHalls);

        // The parsed hall is handed to the event unchanged, and the raw Response is not used.
        Application.getEventBus().post(
                new AirportVipHallEvent(vipHalls));
    }

    @Override
    public void handleEventForFailure(int errorCode) {

        Log.d(TAG, "handleEventForFailure = " + errorCode);

        // Failure carries only the code, with no hall attached.
        Application.getEventBus().post(new AirportVipHallEvent(errorCode));
    }
}
