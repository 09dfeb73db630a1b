/*
 * Holds a voucher to create and a token string for the tax free API. The voucher is final, but the
 * token stays mutable.
 */
package e.i.a.a.a.taxfree;

import com.belbeto.tracker.api2.definitions.TaxFreeRestApi;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeVoucherRequest;

import app.api.request.ApiRequest;

public class TaxFreeVoucherCreateRequest extends ApiRequest<TaxFreeRestApi> {

    public final TaxFreeVoucherRequest voucher;

    /**
     * The constructor always overwrites this empty default with its argument, which may be null.
     */
    public String token = "";

    public TaxFreeVoucherCreateRequest(TaxFreeRestApi api, String token, TaxFreeVoucherRequest voucher) {
        super(api);
        this.voucher = voucher;
        this.token = token;
    }
}
