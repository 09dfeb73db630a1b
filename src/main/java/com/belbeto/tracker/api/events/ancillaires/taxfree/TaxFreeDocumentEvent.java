package com.belbeto.tracker.api.events.ancillaires.taxfree;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeDocument;

/**
 * Wraps one tax-free document as an event. It reports SUCCESS and holds the document, or keeps an
 * error code with the document set to null.
 */
public class TaxFreeDocumentEvent extends FCEvent {
    public final TaxFreeDocument document;

    public TaxFreeDocumentEvent(int errorCode) {
        super(errorCode);
        document = null;
    }

    public TaxFreeDocumentEvent(TaxFreeDocument document) {
        super(SUCCESS);
        this.document = document;
    }
}
