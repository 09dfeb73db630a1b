/*
 * Posts the outcome of a grouped-airport request as an AirportByGroupEvent. Failures are logged
 * and posted on the object ViewUtils.log returns, and successes are posted on the application
 * event bus. A success carries the whole AirportList when getmPlAirports() is non-empty and code 2
 * when it is empty.
 */
package com.belbeto.tracker.api.callbacks.home;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.home.AirportByGroupEvent;
import com.belbeto.tracker.model.home.pl.AirportList;

import app.util.ViewUtils;

import retrofit.client.Response;

public class AirportByGroupRequestCallback extends FCRequestCallback <AirportByGroupEvent, AirportList>{

    public static final String TAG = "GetMegaScreenCallback";

    @Override
    public void handleEventForFailure(int error) {
        ViewUtils.log("handleEventForFailure = ", error, TAG).post(new AirportByGroupEvent(error));
    }


    @Override
    public void success(AirportList airport, Response response) {
        ViewUtils.log("success = ", airport, TAG);
        // A null AirportList or a null airport list throws here, and the catch reports it as code
        // 1, so a success still posts an event.
        try {
            if (airport.getmPlAirports().isEmpty() || airport.getmPlAirports().size() < 1) {
                event = new AirportByGroupEvent(2);
            } else {
                event = new AirportByGroupEvent(airport);
            }
        } catch (Exception e) {
            event = new AirportByGroupEvent(1);
        }
        Application.getEventBus().post(event);
    }
}
