/*
 * Creates a tax-free procedure from a TaxFreeProcedureRequest. The request comes from the
 * constructor and an optional listener from the chained listener method. callApi wraps the
 * listener in a TaxFreeProcedureCallback, so the listener must be attached before callApi to see
 * the outcome.
 */
package com.belbeto.tracker.api.callers.taxfree;

import com.belbeto.tracker.api.callbacks.ancillaires.taxfree.TaxFreeProcedureCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.TaxFreeRestApi;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedureRequest;

public class CreateProcedureApiCaller extends ApiCaller<TaxFreeRestApi> {


    //<editor-fold desc="Constructor">
    public CreateProcedureApiCaller(TaxFreeRestApi api, TaxFreeProcedureRequest request) {
        super(api);
        this.request = request;
    }
    //</editor-fold>

    //<editor-fold desc="Variables">
    public TaxFreeProcedureRequest request;
    /**
     * Null unless listener(...) was called; it is handed to the callback unchanged.
     */
    public TaxFreeProcedureCallback.Listener listener;
    //</editor-fold>

    //<editor-fold desc="Helper Methods">
    public CreateProcedureApiCaller listener(TaxFreeProcedureCallback.Listener listener) {
        this.listener = listener;
        return this;
    }
    //</editor-fold>

    @Override
    public void callApi() {
        API.createProcedure(request, new TaxFreeProcedureCallback(listener));
    }
}
