package e.i.a.a.a.taxfree;

import com.belbeto.tracker.api2.definitions.TaxFreeRestApi;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedureRequest;

import app.api.request.ApiRequest;

public class TaxFreeProcedureRequest2 extends ApiRequest<TaxFreeRestApi>{

    /**
     * The wrapped model type is also named TaxFreeProcedureRequest, so keep the two imports
     * distinct.
     */
    public TaxFreeProcedureRequest procedure;

    public TaxFreeProcedureRequest2(TaxFreeRestApi api, TaxFreeProcedureRequest procedure) {
        super(api);
        this.procedure = procedure;
    }
}
