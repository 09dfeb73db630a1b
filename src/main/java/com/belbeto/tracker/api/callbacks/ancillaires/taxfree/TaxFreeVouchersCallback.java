/*
 * Turns the outcome of a tax-free voucher request into a TaxFreeVouchersEvent and posts it on the
 * application event bus for failures and successes alike. A failure keeps its numeric error. A
 * success carries the voucher list. A null result set, a null list or an empty list is reported
 * with code 2 instead.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.taxfree;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.taxfree.TaxFreeVouchersEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeVoucher;

import java.util.List;

import retrofit.client.Response;

public class TaxFreeVouchersCallback extends FCRequestCallback<TaxFreeVouchersEvent, ResultSet<TaxFreeVoucher>>{

    @Override
    public void handleEventForFailure(int errorCode) {
        event = new TaxFreeVouchersEvent(errorCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(ResultSet<TaxFreeVoucher> vouchersResultSet, Response response) {

        // The null checks come first so the objects field is never read on a null result set. A
        // result with zero vouchers also takes the code 2 branch rather than posting an empty
        // list.
        if(vouchersResultSet == null  || vouchersResultSet.objects == null
                || vouchersResultSet.objects.isEmpty()) {
            event = new TaxFreeVouchersEvent(2);
        } else {
            event = new TaxFreeVouchersEvent(vouchersResultSet.objects);
        }
        Application.getEventBus().post(event);
    }
}
