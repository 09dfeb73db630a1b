/*
 * Creates a tax-free voucher, with or without a language. Both constructors set the request, and
 * the three-argument one also sets the language. callApi checks language with isEmpty to pick the
 * createVoucher overload, and results go to a TaxFreeVoucherCallback.
 */
package com.belbeto.tracker.api.callers.taxfree;

import com.belbeto.tracker.api.callbacks.ancillaires.taxfree.TaxFreeVoucherCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.TaxFreeRestApi;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeVoucherRequest;

public class CreateVoucherApiCaller extends ApiCaller<TaxFreeRestApi> {

    //<editor-fold desc="Constructor">
    public CreateVoucherApiCaller(TaxFreeRestApi api, TaxFreeVoucherRequest request) {
        super(api);
        this.request = request;
    }

    public CreateVoucherApiCaller(TaxFreeRestApi api, String language, TaxFreeVoucherRequest request) {
        super(api);
        this.request = request;
        this.language = language;
    }
    //</editor-fold>

    //<editor-fold desc="Variables">
    public final TaxFreeVoucherRequest request;
    /**
     * Defaults to an empty string so that the two-argument constructor selects the overload
     * without a language. A null passed to the three-argument constructor would make isEmpty throw
     * NullPointerException.
     */
    public String language = "";
    //</editor-fold>

    @Override
    public void callApi() {
        // Example: language "de" calls createVoucher(request, "de", ...), while the default empty
        // value calls createVoucher(request, ...).
        if (language.isEmpty()) {
            API.createVoucher(request, new TaxFreeVoucherCallback());
        } else {
            API.createVoucher(request, language, new TaxFreeVoucherCallback());
        }
    }
}
