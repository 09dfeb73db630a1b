/*
 * Request object that holds the tax-free procedure body to be created, with the API it goes
 * through handed to the ApiRequest superclass.
 */
package e.i.a.a.a.taxfree;

import com.belbeto.tracker.api2.definitions.TaxFreeRestApi;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedureRequest;

import app.api.request.ApiRequest;

public class TaxFreeProcedureCreateRequest extends ApiRequest<TaxFreeRestApi>{

    /**
     * The procedure the call creates.
     */
    public TaxFreeProcedureRequest procedure;

    public TaxFreeProcedureCreateRequest(TaxFreeRestApi api, TaxFreeProcedureRequest procedure) {
        super(api);
        this.procedure = procedure;
    }
}
