/*
 * Reads the documents of a tax-free procedure. The procedure id is fixed at construction, and an
 * optional document id can be added with the chained documentId method. callApi fetches one
 * document when documentId is set and the full document list otherwise, each with its own callback
 * type.
 */
package com.belbeto.tracker.api.callers.taxfree;

import com.belbeto.tracker.api.callbacks.ancillaires.taxfree.TaxFreeDocumentCallback;
import com.belbeto.tracker.api.callbacks.ancillaires.taxfree.TaxFreeDocumentsCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.TaxFreeRestApi;

public class ProcedureDocumentsApiCaller extends ApiCaller<TaxFreeRestApi> {

    //<editor-fold desc="Constructor">
    public ProcedureDocumentsApiCaller(TaxFreeRestApi api, String procedureId) {
        super(api);
        this.procedureId = procedureId;
    }
    //</editor-fold>

    //<editor-fold desc="Variables">
    public final String procedureId;
    public String documentId;
    //</editor-fold>

    //<editor-fold desc="Helper Methods">
    public ProcedureDocumentsApiCaller documentId(String documentId) {
        this.documentId = documentId;
        return this;
    }
    //</editor-fold>

    @Override
    public void callApi() {
        // With a null procedureId nothing is requested and no callback is created.
        if (procedureId != null) {
            // Example: documentId("7") leads to getProcedureDocument(procedureId, "7", ...) with a
            // TaxFreeDocumentCallback. Without it, getProcedureDocuments runs with a
            // TaxFreeDocumentsCallback.
            if (documentId != null) {
                API.getProcedureDocument(procedureId, documentId, new TaxFreeDocumentCallback());
            } else {
                API.getProcedureDocuments(procedureId, new TaxFreeDocumentsCallback());
            }
        }
    }
}
