package com.belbeto.tracker.api.events.ancillaires.taxfree;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeVoucher;

/**
 * Wraps one tax-free voucher as an event. It reports SUCCESS and holds the voucher, or keeps an
 * error code with the voucher set to null.
 */
public class TaxFreeVoucherEvent extends FCEvent {

    public final TaxFreeVoucher voucher;

    public TaxFreeVoucherEvent(int errorCode) {
        super(errorCode);
        voucher = null;
    }

    public TaxFreeVoucherEvent(TaxFreeVoucher voucher) {
        super(SUCCESS);
        this.voucher = voucher;
    }
}
