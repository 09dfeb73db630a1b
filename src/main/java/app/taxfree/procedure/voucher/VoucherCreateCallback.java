/*
 * Handles a successful create-voucher reply. It first calls closeScreen on the presenter's
 * fragment. A null voucher then only shows a no-results toast. Otherwise the voucher goes to
 * VoucherPresenter.showNewVoucher.
 */
package app.taxfree.procedure.voucher;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeVoucher;
import com.belbeto.tracker.ui.ancillaries.taxfree.procedure.voucher.TaxFreeProcedureVoucherFragment;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class VoucherCreateCallback extends ApiObserver<TaxFreeVoucher> {

    public final VoucherPresenter presenter;

    /**
     * mvpView and the request class tag are passed to the ApiObserver constructor; the presenter
     * is kept for the success path.
     */
    public VoucherCreateCallback(VoucherPresenter presenter, BaseErrorView mvpView, Class type) {
        super(mvpView, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TaxFreeVoucher voucher) {
        ((TaxFreeProcedureVoucherFragment) VoucherPresenter.getView(presenter)).closeScreen();
        // A null voucher stops here, so showNewVoucher's could-not-create toast is not reached
        // from this callback.
        if (voucher == null) {
            ((TaxFreeProcedureVoucherFragment) VoucherPresenter.getView(presenter)).showToast(R.string.no_available_results);
            return;
        }

        VoucherPresenter.showNewVoucher(presenter, voucher);
    }
}
