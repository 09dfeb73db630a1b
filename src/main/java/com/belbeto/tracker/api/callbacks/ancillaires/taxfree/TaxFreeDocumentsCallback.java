/*
 * Posts the full list of tax-free documents from a result set as a TaxFreeDocumentsEvent on the
 * application event bus. Otherwise it posts the failure status code, or the fixed code 2 when the
 * body or its objects are null or empty.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.taxfree;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.taxfree.TaxFreeDocumentsEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeDocument;

import retrofit.client.Response;

public class TaxFreeDocumentsCallback extends FCRequestCallback<TaxFreeDocumentsEvent, ResultSet<TaxFreeDocument>> {

    @Override
    public void handleEventForFailure(int statusCode) {
        event = new TaxFreeDocumentsEvent(statusCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(ResultSet<TaxFreeDocument> response, Response rawResponse) {
        // Each condition guards the next, so a null body stops the test before objects is read.
        if (response == null || response.objects == null || response.objects.isEmpty()) {
            event = new TaxFreeDocumentsEvent(2);
        } else {
            event = new TaxFreeDocumentsEvent(response.objects);
        }
        Application.getEventBus().post(event);
    }
}
