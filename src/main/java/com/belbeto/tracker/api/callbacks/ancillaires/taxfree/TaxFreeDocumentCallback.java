/*
 * Wraps a single tax-free document, or the failure status code, in a TaxFreeDocumentEvent and
 * posts it on the application event bus.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.taxfree;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.taxfree.TaxFreeDocumentEvent;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeDocument;

import retrofit.client.Response;

public class TaxFreeDocumentCallback extends FCRequestCallback<TaxFreeDocumentEvent, TaxFreeDocument> {

    @Override
    public void handleEventForFailure(int statusCode) {
        event = new TaxFreeDocumentEvent(statusCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(TaxFreeDocument taxFreeDocument, Response rawResponse) {
        // The document is passed on without any null or content check, so every success produces
        // the document event.
        event = new TaxFreeDocumentEvent(taxFreeDocument);
        Application.getEventBus().post(event);
    }
}
