/*
 * Holds a final code string with the tax free API. It is set once in the constructor and never
 * reassigned.
 */
package e.i.a.a.a.taxfree;

import com.belbeto.tracker.api2.definitions.TaxFreeRestApi;

import app.api.request.ApiRequest;

public class TaxFreeCodeRequest extends ApiRequest<TaxFreeRestApi> {

    public final String code;

    public TaxFreeCodeRequest(TaxFreeRestApi api, String code) {
        super(api);
        this.code = code;
    }
}
