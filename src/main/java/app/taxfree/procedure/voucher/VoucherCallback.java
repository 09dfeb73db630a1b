package app.taxfree.procedure.voucher;

import app.base.mvp.BaseView2;

/**
 * Implemented by VoucherPresenter; adds no members to BaseView2.
 */
public interface VoucherCallback extends BaseView2 {

}
