/*
 * Posts an AirportParkingEvent holding the whole parking response list wrapper on success, or an
 * error code on failure.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.parking.AirportParkingEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;

import retrofit.client.Response;

public class AirportServiceParkingRequestCallback
        extends FCRequestCallback<AirportParkingEvent, AirportServicesResponseList<AirportServiceBasicItem>> {

    /**
     * This tag matches the one in AirportWifiRequestCallback, so log lines from both read the
     * same.
     */
    public static final String TAG = "WifiRequestCallback";

    @Override
    public void success(AirportServicesResponseList<AirportServiceBasicItem> parkings, Response rawResponse) {

        Log.d(TAG, "success = " + parkings);

        // The wrapper is passed as is, not its list field, so subscribers unpack the list
        // themselves.
        Application.getEventBus().post(
                new AirportParkingEvent(parkings));
    }

    @Override
    public void handleEventForFailure(int errorCode) {

        Log.d(TAG, "handleEventForFailure = " + errorCode);

        Application.getEventBus().post(new AirportParkingEvent(errorCode));
    }
}
