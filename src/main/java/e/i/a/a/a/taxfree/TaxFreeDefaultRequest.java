/*
 * Carries only the tax free API, for calls that take no parameters.
 */
package e.i.a.a.a.taxfree;

import com.belbeto.tracker.api2.definitions.TaxFreeRestApi;

import app.api.request.ApiRequest;

public class TaxFreeDefaultRequest extends ApiRequest<TaxFreeRestApi>{

    public TaxFreeDefaultRequest(TaxFreeRestApi api) {
        super(api);
    }

}
