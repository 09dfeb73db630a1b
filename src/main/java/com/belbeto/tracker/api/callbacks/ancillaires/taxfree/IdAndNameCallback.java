/*
 * Wraps the full list of id-and-name entries from a result set in an IdAndNameEvent and posts it
 * on the application event bus. Otherwise it posts the failure status code, or the fixed code 2
 * for a null or empty body.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.taxfree;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.taxfree.IdAndNameEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.taxfree.IdAndNameType;

import retrofit.client.Response;

public class IdAndNameCallback extends FCRequestCallback<IdAndNameEvent, ResultSet<IdAndNameType>> {

    @Override
    public void handleEventForFailure(int statusCode) {
        // The failure event is stored in the inherited event field before it is posted, just as on
        // the success path.
        event = new IdAndNameEvent(statusCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(ResultSet<IdAndNameType> response, Response rawResponse) {
        if (response == null || response.objects == null || response.objects.isEmpty()) {
            event = new IdAndNameEvent(2);
        } else {
            event = new IdAndNameEvent(response.objects);
        }
        Application.getEventBus().post(event);
    }
}
