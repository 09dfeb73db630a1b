/*
 * Builds an EventInstallOpenCall around the cached EventsAppRestApi proxy, carrying the given
 * install event. postInstallEvent is another name for postInstall.
 */
package app.api.client;

import com.belbeto.tracker.api2.definitions.EventsAppRestApi;
import com.belbeto.tracker.model.events.InputEventInstall;

import app.api.base.ApiClient;
import app.events.EventInstallOpenCall;

/**
 * Builds the app-opened event call (EventsAppRestApi, POST events/open/).
 */
public class EventsService {

    /**
     * A new call object is built on each invocation.
     */
    public EventInstallOpenCall postInstall(InputEventInstall event) {
        return new EventInstallOpenCall(ApiClient.create(EventsAppRestApi.class), event);
    }

    public EventInstallOpenCall postInstallEvent(InputEventInstall event) {
        return postInstall(event);
    }
}
