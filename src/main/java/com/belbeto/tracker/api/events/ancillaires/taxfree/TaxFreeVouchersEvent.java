package com.belbeto.tracker.api.events.ancillaires.taxfree;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeVoucher;

import java.util.List;

/**
 * Wraps a list of tax-free vouchers as an event. It reports SUCCESS and holds the list reference,
 * or keeps an error code with the list null, as opposed to empty.
 */
public class TaxFreeVouchersEvent extends FCEvent {
    public final List<TaxFreeVoucher> vouchers;

    public TaxFreeVouchersEvent(int errorCode) {
        super(errorCode);
        vouchers = null;
    }

    public TaxFreeVouchersEvent(List<TaxFreeVoucher> vouchers) {
        super(SUCCESS);
        this.vouchers = vouchers;
    }
}
