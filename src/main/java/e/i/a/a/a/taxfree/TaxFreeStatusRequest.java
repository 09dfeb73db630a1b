/*
 * Carries only the tax free API, since a status query here takes no parameters.
 */
package e.i.a.a.a.taxfree;

import com.belbeto.tracker.api2.definitions.TaxFreeRestApi;

import app.api.request.ApiRequest;

public class TaxFreeStatusRequest extends ApiRequest<TaxFreeRestApi> {

    public TaxFreeStatusRequest(TaxFreeRestApi api) {
        super(api);
    }

}
