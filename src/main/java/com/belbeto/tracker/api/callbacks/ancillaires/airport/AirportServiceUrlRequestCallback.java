/*
 * Extracts the list of AirportServiceUrlItem from the response wrapper and posts it as an
 * AirportServiceUrlEvent; failures post the error code in the same event type.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.AirportServiceUrlEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportServiceUrlItem;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;

import retrofit.client.Response;

public class AirportServiceUrlRequestCallback
        extends FCRequestCallback<AirportServiceUrlEvent, AirportServicesResponseList<AirportServiceUrlItem>> {

    /**
     * AirportServicesRequestCallback uses the same tag, so both log under one tag.
     */
    public static final String TAG = "AirportServicesCallback";

    @Override
    public void success(AirportServicesResponseList<AirportServiceUrlItem> weburls, Response rawResponse) {

        Log.d(TAG, "success = " + weburls);

        // Reads weburls.list directly, so the body must be non-null for an event to be posted.
        Application.getEventBus().post(
                new AirportServiceUrlEvent(weburls.list));
    }

    @Override
    public void handleEventForFailure(int errorCode) {

        Log.d(TAG, "handleEventForFailure = " + errorCode);

        Application.getEventBus().post(new AirportServiceUrlEvent(errorCode));
    }
}
