/*
 * Posts the outcome of a last-airports-by-group request as a LastAirportByGroupEvent. Failures are
 * logged and posted on the object ViewUtils.log returns, and successes are posted on the
 * application event bus. A success carries the whole list when it is non-empty and code 2 when it
 * is empty.
 */
package com.belbeto.tracker.api.callbacks.home;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.home.LastAirportByGroupEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.pl.PlLastAffAirport;

import app.util.ViewUtils;

import java.util.ArrayList;

import retrofit.client.Response;

public class LastAirportByGroupRequestCallback extends FCRequestCallback<LastAirportByGroupEvent, ResultSet<PlLastAffAirport>> {

    public static final String TAG = "GetMegaScreenCallback";

    @Override
    public void handleEventForFailure(int error) {
        ViewUtils.log("handleEventForFailure = ", error, TAG).post(new LastAirportByGroupEvent(error));
    }


    @Override
    public void success(ResultSet<PlLastAffAirport> airport, Response response) {
        ViewUtils.log("success = ", airport, TAG);
        // A null result set or null list throws inside the try and becomes code 1.
        try {
            if (airport.objects.isEmpty() || airport.objects.size() < 1) {
                event = new LastAirportByGroupEvent(2);
            } else {
                // The cast throws ClassCastException when the list is not an ArrayList, and the
                // catch reports that as code 1.
                ArrayList<PlLastAffAirport> airports = (ArrayList<PlLastAffAirport>) airport.objects;
                event = new LastAirportByGroupEvent(airports);
            }
        } catch (Exception e) {
            event = new LastAirportByGroupEvent(1);
        }
        Application.getEventBus().post(event);
    }
}
