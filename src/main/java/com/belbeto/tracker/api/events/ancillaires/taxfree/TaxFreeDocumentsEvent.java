package com.belbeto.tracker.api.events.ancillaires.taxfree;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeDocument;

import java.util.List;

/**
 * Wraps a list of tax-free documents as an event. It reports SUCCESS and holds the list reference,
 * or keeps an error code with the list null, as opposed to empty.
 */
public class TaxFreeDocumentsEvent extends FCEvent {
    public final List<TaxFreeDocument> documents;

    public TaxFreeDocumentsEvent(int errorCode) {
        super(errorCode);
        documents = null;
    }

    public TaxFreeDocumentsEvent(List<TaxFreeDocument> documents) {
        super(SUCCESS);
        this.documents = documents;
    }

}
