/*
 * Holds the final id of one voucher with the tax free API. The id cannot change after
 * construction.
 */
package e.i.a.a.a.taxfree;

import com.belbeto.tracker.api2.definitions.TaxFreeRestApi;

import app.api.request.ApiRequest;

public class TaxFreeIdRequest extends ApiRequest<TaxFreeRestApi>{

    public final String voucherId;

    public TaxFreeIdRequest(TaxFreeRestApi api, String voucherId) {
        super(api);
        this.voucherId = voucherId;
    }
}
