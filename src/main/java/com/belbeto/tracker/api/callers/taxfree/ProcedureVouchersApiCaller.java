/*
 * Reads the vouchers of a tax-free procedure, either one voucher or all of them. The constructor
 * fixes the procedure id, and the optional voucher id is set with the chained voucherId method.
 * callApi picks getProcedureVoucher or getProcedureVouchers by whether voucherId is null.
 */
package com.belbeto.tracker.api.callers.taxfree;

import com.belbeto.tracker.api.callbacks.ancillaires.taxfree.TaxFreeVoucherCallback;
import com.belbeto.tracker.api.callbacks.ancillaires.taxfree.TaxFreeVouchersCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.TaxFreeRestApi;

public class ProcedureVouchersApiCaller extends ApiCaller<TaxFreeRestApi> {

    //<editor-fold desc="Constructor">

    public ProcedureVouchersApiCaller(TaxFreeRestApi api, String procedureId) {
        super(api);
        this.procedureId = procedureId;
    }
    //</editor-fold>

    //<editor-fold desc="Variables">
    public final String procedureId;
    public String voucherId;
    //</editor-fold>

    //<editor-fold desc="Helper Methods">

    public ProcedureVouchersApiCaller voucherId(String voucherId) {
        this.voucherId = voucherId;
        return this;
    }
    //</editor-fold>

    @Override
    public void callApi() {
        // A null procedureId skips both requests, so no callback runs.
        if (procedureId != null) {
            // Example: voucherId("3") sends getProcedureVoucher(procedureId, "3", ...) to a
            // TaxFreeVoucherCallback. When voucherId is left null, getProcedureVouchers feeds a
            // TaxFreeVouchersCallback.
            if (voucherId != null) {
                API.getProcedureVoucher(procedureId, voucherId, new TaxFreeVoucherCallback());
            } else {
                API.getProcedureVouchers(procedureId, new TaxFreeVouchersCallback());
            }
        }
    }


}
