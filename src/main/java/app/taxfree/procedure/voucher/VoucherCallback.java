package app.taxfree.procedure.voucher;

import app.base.mvp.BaseErrorView;

/**
 * Implemented by VoucherPresenter; adds no members to BaseErrorView.
 */
public interface VoucherCallback extends BaseErrorView {

}
