/*
 * Reads tax-free procedures, either the whole list or a single procedure. After construction,
 * procedureId and listener are set through chained methods. callApi picks the request by whether
 * procedureId is null, and the listener is used only on the single-procedure path.
 */
package com.belbeto.tracker.api.callers.taxfree;

import com.belbeto.tracker.api.callbacks.ancillaires.taxfree.TaxFreeProcedureCallback;
import com.belbeto.tracker.api.callbacks.ancillaires.taxfree.TaxFreeProceduresCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.TaxFreeRestApi;

public class GetProceduresApiCaller extends ApiCaller<TaxFreeRestApi> {

    //<editor-fold desc="Constructor">
    public GetProceduresApiCaller(TaxFreeRestApi api) {
        super(api);
    }
    //</editor-fold>

    //<editor-fold desc="Variables">
    public String procedureId;
    public TaxFreeProcedureCallback.Listener listener;
    //</editor-fold>

    //<editor-fold desc="Helper Methods">
    public GetProceduresApiCaller listener(TaxFreeProcedureCallback.Listener listener) {
        this.listener = listener;
        return this;
    }

    public GetProceduresApiCaller procedureId(String procedureId) {
        this.procedureId = procedureId;
        return this;
    }
    //</editor-fold>

    @Override
    public void callApi() {
        // Example: procedureId("42").listener(l) calls getProcedure("42", ...) with l. Without
        // procedureId, getProcedures runs and l is ignored, since TaxFreeProceduresCallback
        // receives no listener.
        if (procedureId == null) {
            API.getProcedures(new TaxFreeProceduresCallback());
        } else {
            API.getProcedure(procedureId, new TaxFreeProcedureCallback(listener));
        }
    }
}
