/*
 * Posts the outcome of a nearby-airports request as a NearlyAirportsEvent. Failures are logged and
 * posted on the object ViewUtils.log returns, and successes are posted on the application event
 * bus. A success carries every NearlyAirport when the list is non-empty and code 2 when it is
 * empty.
 */
package com.belbeto.tracker.api.callbacks.home;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.home.NearlyAirportsEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.pl.NearlyAirport;

import app.util.ViewUtils;

import java.util.ArrayList;

import retrofit.client.Response;

public class NearlyAirportsRequestCallback extends FCRequestCallback<NearlyAirportsEvent, ResultSet<NearlyAirport>> {

    public static final String TAG = "GetMegaScreenCallback";

    @Override
    public void handleEventForFailure(int error) {
        ViewUtils.log("handleEventForFailure = ", error, TAG).post(new NearlyAirportsEvent(error));
    }


    @Override
    public void success(ResultSet<NearlyAirport> airport, Response response) {
        ViewUtils.log("success = ", airport, TAG);
        // A null result set or null list throws inside the try and becomes code 1.
        try {
            if (airport.objects.isEmpty() || airport.objects.size() < 1) {
                event = new NearlyAirportsEvent(2);
            } else {
                // Casting a list that is not an ArrayList throws ClassCastException, which the
                // catch also turns into code 1.
                ArrayList<NearlyAirport> nearlyAirports = (ArrayList<NearlyAirport>) airport.objects;
                event = new NearlyAirportsEvent(nearlyAirports);
            }
        } catch (Exception e) {
            event = new NearlyAirportsEvent(1);
        }
        Application.getEventBus().post(event);
    }
}
