/*
 * Posts the first TaxFreeInstructions of a result set as a GetInstructionsEvent on the application
 * event bus. Otherwise it posts the failure status code, or the fixed code 2 when nothing usable
 * came back.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.taxfree;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.taxfree.GetInstructionsEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeInstructions;

import retrofit.client.Response;

public class GetInstructionsCallback extends FCRequestCallback<GetInstructionsEvent, ResultSet<TaxFreeInstructions>> {

    @Override
    public void handleEventForFailure(int statusCode) {
        event = new GetInstructionsEvent(statusCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(ResultSet<TaxFreeInstructions> response, Response rawResponse) {
        if (response == null || response.objects == null || response.objects.isEmpty()) {
            event = new GetInstructionsEvent(2);
        } else {
            // The check above guarantees at least one element, so get(0) stays in range, and any
            // later elements are ignored.
            event = new GetInstructionsEvent(response.objects.get(0));
        }
        Application.getEventBus().post(event);
    }
}
