/*
 * Picks the first Airport from a ResultSet and posts it as a GetAirportByIataEvent. When the set
 * is empty or missing, or the request fails, it posts an int-coded event instead.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.GetAirportByIataEvent;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.ResultSet;

import retrofit.client.Response;

public class GetAirportByIataRequestCallback
        extends FCRequestCallback<GetAirportByIataEvent, ResultSet<Airport>> {

    public static final String TAG = "GetAirportByIataRequest";

    @Override
    public void success(ResultSet<Airport> airports, Response rawResponse) {

        Log.d(TAG, "success = " + airports);

        // If objects holds three airports, only objects.get(0) is posted and the other two are
        // ignored. A null or empty list posts code 2 through the same int constructor that
        // failures use.
        if (airports.objects != null &&
                airports.objects.size() > 0) {

            Airport airport = airports.objects.get(0);

            Application.getEventBus().post(new GetAirportByIataEvent(airport));
        } else {

            Application.getEventBus().post(
                    new GetAirportByIataEvent(2));
        }
    }

    @Override
    public void handleEventForFailure(int errorCode) {

        Log.d(TAG, "handleEventForFailure = " + errorCode);

        Application.getEventBus().post(new GetAirportByIataEvent(errorCode));
    }
}
