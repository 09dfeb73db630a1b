/*
 * Handles a successful reply holding a list of vouchers. It first calls closeScreen on the
 * presenter's fragment. For a null result, a null list or an empty list, it resets the form and
 * shows a no-results toast. Otherwise it passes the list to the fragment's showVouchers.
 */
package app.taxfree.procedure.voucher;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeVoucher;
import com.belbeto.tracker.ui.ancillaries.taxfree.procedure.voucher.TaxFreeProcedureVoucherFragment;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import java.util.List;

public class VoucherTypesCallback extends ApiObserver<ResultSet<TaxFreeVoucher>> {

    public final VoucherPresenter presenter;

    /**
     * Follows the same pattern as VoucherCreateCallback: mvpView and the class tag go to the
     * ApiObserver constructor.
     */
    public VoucherTypesCallback(VoucherPresenter presenter, BaseErrorView mvpView, Class type) {
        super(mvpView, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultSet<TaxFreeVoucher> result) {
        ((TaxFreeProcedureVoucherFragment) VoucherPresenter.getView(presenter)).closeScreen();

        // Null is checked before isEmpty, so neither a null result nor null objects can throw
        // here.
        if (result == null || result.objects == null || result.objects.isEmpty()) {
            ((TaxFreeProcedureVoucherFragment) VoucherPresenter.getView(presenter)).resetForm();
            ((TaxFreeProcedureVoucherFragment) VoucherPresenter.getView(presenter)).showToast(R.string.no_available_results);
            return;
        }

        // Past the check above, vouchers is non-null and has at least one element.
        List<TaxFreeVoucher> vouchers = result.objects;
        if (vouchers.isEmpty()) {
            ((TaxFreeProcedureVoucherFragment) VoucherPresenter.getView(presenter)).resetForm();
            return;
        }

        ((TaxFreeProcedureVoucherFragment) VoucherPresenter.getView(presenter)).showVouchers(vouchers);
    }
}
