package com.belbeto.tracker.api.callbacks.ancillaires.airport;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.AirportTransportationEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;

import retrofit.client.Response;

/**
 * Reports either through Application.getEventBus().post or directly to a Listener. Because listener
 * is final, the choice is fixed at construction.
 */
public class AirportTransportationCallback
        extends FCRequestCallback<AirportTransportationEvent,
        AirportServicesResponseList<AirportServiceBasicItem>> {

    public static final String TAG = "TransportationCallback";

    public final Listener listener;

    /**
     * The no-argument form leaves listener null, which routes every result to
     * Application.getEventBus().post.
     */
    public AirportTransportationCallback() {

        listener = null;
    }

    public AirportTransportationCallback(Listener listener) {

        this.listener = listener;
    }

    @Override
    public void success(AirportServicesResponseList<AirportServiceBasicItem> regulations,
                        Response rawResponse) {

        Log.d(TAG, "success = " + regulations);

        AirportServicesResponseList<AirportServiceBasicItem>
                regulationsResponse = regulations;

        event = new AirportTransportationEvent(regulationsResponse);

        // When a listener is set, Application.getEventBus().post is skipped for this result and only
        // the listener receives it.
        if (listener == null) {

            Application.getEventBus().post(event);
        } else {

            listener.handleAirportRegulationsEvent(event);
        }
    }

    @Override
    public void handleEventForFailure(int errorCode) {

        Log.d(TAG, "handleEventForFailure = " + errorCode);

        event = new AirportTransportationEvent(errorCode);

        // Failure follows the same routing rule as success.
        if (listener == null) {

            Application.getEventBus().post(event);
        } else {

            listener.handleAirportRegulationsEvent(event);
        }
    }

    public interface Listener {

        void handleAirportRegulationsEvent(AirportTransportationEvent regulationsEvent);
    }
}
