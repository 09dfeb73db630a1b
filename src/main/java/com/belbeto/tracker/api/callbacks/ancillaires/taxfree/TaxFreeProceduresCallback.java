/*
 * Posts the full list of tax-free procedures from a result set as a TaxFreeProceduresEvent on the
 * application event bus. The failure status code or the fixed code 2 replaces it when the call
 * fails or returns nothing.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.taxfree;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.taxfree.TaxFreeProceduresEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedure;

import retrofit.client.Response;

public class TaxFreeProceduresCallback extends FCRequestCallback<TaxFreeProceduresEvent, ResultSet<TaxFreeProcedure>> {

    @Override
    public void handleEventForFailure(int statusCode) {
        event = new TaxFreeProceduresEvent(statusCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(ResultSet<TaxFreeProcedure> response, Response rawResponse) {
        // An empty objects list is treated like a missing body, so a result set with zero
        // procedures posts the code-2 event.
        if (response == null || response.objects == null || response.objects.isEmpty()) {
            event = new TaxFreeProceduresEvent(2);
        } else {
            event = new TaxFreeProceduresEvent(response.objects);
        }
        Application.getEventBus().post(event);
    }
}
