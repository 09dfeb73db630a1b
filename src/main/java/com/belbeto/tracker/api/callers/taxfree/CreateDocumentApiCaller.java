/*
 * Uploads a document file to a tax-free procedure. The Retrofit TypedFile, procedure id and
 * document type id are fixed at construction. callApi sends them to TaxFreeRestApi.createDocument,
 * and the response reaches a new TaxFreeDocumentCallback.
 */
package com.belbeto.tracker.api.callers.taxfree;

import com.belbeto.tracker.api.callbacks.ancillaires.taxfree.TaxFreeDocumentCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.TaxFreeRestApi;

import retrofit.mime.TypedFile;

public class CreateDocumentApiCaller extends ApiCaller<TaxFreeRestApi> {

    //<editor-fold desc="Constructor">
    public CreateDocumentApiCaller(TaxFreeRestApi api, TypedFile file, String procedureId, String documentTypeId) {
        super(api);
        this.file = file;
        this.procedureId = procedureId;
        this.documentTypeId = documentTypeId;
    }
    //</editor-fold>

    //<editor-fold desc="Variables">
    public final TypedFile file;
    public final String procedureId;
    public final String documentTypeId;
    //</editor-fold>

    @Override
    public void callApi() {
        API.createDocument(file, procedureId, documentTypeId, new TaxFreeDocumentCallback());
    }
}
