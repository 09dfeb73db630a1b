/*
 * Posts an AirportWifiEvent carrying the whole wifi response wrapper on success, or the error code
 * on failure, via the application event bus.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.AirportWifiEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;

import retrofit.client.Response;

public class AirportWifiRequestCallback
        extends FCRequestCallback<AirportWifiEvent, AirportServicesResponseList<AirportServiceBasicItem>> {

    /**
     * AirportServiceParkingRequestCallback uses the same tag.
     */
    public static final String TAG = "WifiRequestCallback";

    @Override
    public void success(AirportServicesResponseList<AirportServiceBasicItem> wifis, Response rawResponse) {

        Log.d(TAG, "success = " + wifis);

        // Passes the wrapper itself rather than its list, as the parking callback does, so
        // subscribers read list themselves.
        Application.getEventBus().post(
                new AirportWifiEvent(wifis));
    }

    @Override
    public void handleEventForFailure(int errorCode) {

        Log.d(TAG, "handleEventForFailure = " + errorCode);

        Application.getEventBus().post(new AirportWifiEvent(errorCode));
    }
}
