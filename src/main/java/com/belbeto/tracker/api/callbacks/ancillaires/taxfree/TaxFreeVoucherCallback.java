/*
 * Wraps a tax-free voucher, or the failure status code, in a TaxFreeVoucherEvent, stores it in the
 * inherited event field and posts it on the application event bus.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.taxfree;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.taxfree.TaxFreeVoucherEvent;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeVoucher;

import retrofit.client.Response;

public class TaxFreeVoucherCallback extends FCRequestCallback<TaxFreeVoucherEvent, TaxFreeVoucher> {

    @Override
    public void handleEventForFailure(int statusCode) {
        event = new TaxFreeVoucherEvent(statusCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(TaxFreeVoucher taxFreeVoucher, Response rawResponse) {
        // The voucher is passed through unchecked, so a null body still produces a posted voucher
        // event.
        event = new TaxFreeVoucherEvent(taxFreeVoucher);
        Application.getEventBus().post(event);
    }
}
