/*
 * Holds the final id of one refund with the tax free API. The id is fixed at construction and
 * stored unchecked.
 */
package e.i.a.a.a.taxfree;

import com.belbeto.tracker.api2.definitions.TaxFreeRestApi;

import app.api.request.ApiRequest;

public class TaxFreeRefundRequest extends ApiRequest<TaxFreeRestApi> {

    public final String refundId;


    public TaxFreeRefundRequest(TaxFreeRestApi api, String refundId) {
        super(api);
        this.refundId = refundId;
    }
}
