/*
 * Publishes the outcome of an airport list request on the application event bus. A failure posts
 * an AirportsLoadFailEvent with the error code, and a success posts an AirportsLoadedEvent
 * wrapping the whole result set.
 */
package com.belbeto.tracker.api.callbacks.belbeto.airport;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.utils.Event;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.ResultSet;

import retrofit.client.Response;

public class GetAirportsRequestCallback extends FCRequestCallback<Event.AirportsLoadFailEvent, ResultSet<Airport>>{


    @Override
    public void handleEventForFailure(int error) {
        event = new Event.AirportsLoadFailEvent(error);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(ResultSet<Airport> resultSet, Response response) {
        // The result set is wrapped without any null or empty check, so subscribers must handle a
        // missing or empty list themselves.
        Event.AirportsLoadedEvent loadedEvent = new Event.AirportsLoadedEvent(resultSet);
        Application.getEventBus().post(loadedEvent);
    }
}
