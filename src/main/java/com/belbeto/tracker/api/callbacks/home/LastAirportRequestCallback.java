/*
 * Posts the outcome of a last-airports request as a LastAirportsEvent. Failures are logged and
 * posted on the object ViewUtils.log returns, and successes are posted on the application event
 * bus. A success carries the whole PlAirport list when it is non-empty and code 2 when it is
 * empty.
 */
package com.belbeto.tracker.api.callbacks.home;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.home.LastAirportsEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.pl.PlAirport;

import app.util.ViewUtils;

import java.util.ArrayList;

import retrofit.client.Response;

public class LastAirportRequestCallback extends FCRequestCallback<LastAirportsEvent, ResultSet<PlAirport>> {

    public static final String TAG = "GetMegaScreenCallback";

    @Override
    public void handleEventForFailure(int error) {
        ViewUtils.log("handleEventForFailure = ", error, TAG).post(new LastAirportsEvent(error));
    }

    @Override
    public void success(ResultSet<PlAirport> airports, Response response) {
        ViewUtils.log("success = ", airports, TAG);
        // A null result set or null list throws here and is reported as code 1.
        try {
            if (airports.objects.isEmpty() || airports.objects.size() < 1) {
                event = new LastAirportsEvent(2);
            } else {
                // A list that is not an ArrayList makes this cast throw, which also ends in code
                // 1.
                ArrayList<PlAirport> lastAirports = (ArrayList<PlAirport>) airports.objects;
                event = new LastAirportsEvent(lastAirports);
            }
        } catch (Exception e) {
            event = new LastAirportsEvent(1);
        }
        Application.getEventBus().post(event);
    }
}
