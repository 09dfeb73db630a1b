/*
 * Wraps the cached PushRestApi proxy and the given push event in a new PushEventRequest on each
 * call.
 */
package app.api.client;

import com.belbeto.tracker.api2.definitions.PushRestApi;
import com.belbeto.tracker.model.push.InputPushEvent;
import e.i.a.a.a.push.PushEventRequest;

import app.api.base.ApiClient;

/**
 * Builds the push-event call (PushRestApi).
 */
public class PushService {

    public PushEventRequest postPushEvent(InputPushEvent pushEvent) {
        return new PushEventRequest(ApiClient.create(PushRestApi.class), pushEvent);
    }
}
