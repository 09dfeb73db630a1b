/*
 * Delivers the airlines and shipping lines from a result set as a GetAirlinesAndShippingLinesEvent
 * on the application event bus. Failures carry their status code.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.taxfree;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.taxfree.GetAirlinesAndShippingLinesEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.taxfree.AirlineAndShippingLine;

import retrofit.client.Response;

public class GetAirlinesAndShippingLinesCallback extends FCRequestCallback<GetAirlinesAndShippingLinesEvent, ResultSet<AirlineAndShippingLine>> {

    @Override
    public void handleEventForFailure(int statusCode) {
        event = new GetAirlinesAndShippingLinesEvent(statusCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(ResultSet<AirlineAndShippingLine> response, Response rawResponse) {
        // A null body, null objects and an empty list all collapse into one code-2 event, so
        // subscribers cannot tell these cases apart, and the left-to-right order means no check
        // dereferences null.
        if (response == null || response.objects == null || response.objects.isEmpty()) {
            event = new GetAirlinesAndShippingLinesEvent(2);
        } else {
            event = new GetAirlinesAndShippingLinesEvent(response.objects);
        }
        Application.getEventBus().post(event);
    }
}
