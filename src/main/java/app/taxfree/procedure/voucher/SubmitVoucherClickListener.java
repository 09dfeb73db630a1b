/*
 * On a debounced click, checks the voucher form and, if it passes and the network is up, sends a
 * create-voucher request. Old field errors are cleared first. Then every field is checked, so all
 * failing fields show their errors together. The ids come from the presenter, where the selection
 * listeners wrote them. The reply goes to a new VoucherCreateCallback, which is stored on the
 * presenter.
 */
package app.taxfree.procedure.voucher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeVoucherRequest;
import com.belbeto.tracker.ui.ancillaries.taxfree.procedure.voucher.TaxFreeProcedureVoucherFragment;
import com.belbeto.tracker.ui.ancillaries.taxfree.procedure.voucher.TaxFreeProcedureVoucherFragment_ViewBinding;

import app.session.AppUtils;
import e.i.a.a.a.taxfree.TaxFreeVoucherCreateRequest;

public class SubmitVoucherClickListener extends DebouncingOnClickListener {

    public final TaxFreeProcedureVoucherFragment fragment;

    public SubmitVoucherClickListener(TaxFreeProcedureVoucherFragment_ViewBinding binding, TaxFreeProcedureVoucherFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Accepts any text that Double.parseDouble accepts, such as "12.5" or " 7 ". Text with a comma
     * such as "1,5" fails.
     */
    private static boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void doClick(View v) {
        VoucherPresenter presenter = (VoucherPresenter) fragment.presenter;
        TaxFreeProcedureVoucherFragment view = (TaxFreeProcedureVoucherFragment) presenter.view;
        // Errors left over from the last attempt are cleared, so a field fixed since then shows no
        // stale message.
        view.autocompleteEditReceipt.setError(null);
        view.autoCompleteEditWayPay.setError(null);
        view.editVatAmount.setError(null);
        view.editTotalAmount.setError(null);
        view.editRfc.setError(null);

        // required fields
        boolean valid = true;
        // No check returns early, so the receipt, payment, VAT, total and RFC errors can all
        // appear at once.
        if (AppUtils.isEmpty(view.getReceiptText())) {
            view.showReceiptError(R.string.error_field_required);
            valid = false;
        }
        if (AppUtils.isEmpty(view.getWayPay())) {
            view.showWayPayError(R.string.error_field_required);
            valid = false;
        }
        if (AppUtils.isEmpty(view.getVatAmount())) {
            view.showVatAmountError(R.string.error_field_required);
            valid = false;
        } else if (view.getVatAmount().length() > 4) {
            view.showVatAmountError(R.string.should_have_four_digits_max);
            valid = false;
        } else if (!isNumber(view.getVatAmount())) {
            view.showVatAmountError(R.string.error_invalid_field);
            valid = false;
        }
        if (AppUtils.isEmpty(view.getTotalAmount())) {
            view.showTotalAmountError(R.string.error_field_required);
            valid = false;
        } else if (view.getTotalAmount().length() > 4) {
            view.showTotalAmountError(R.string.should_have_four_digits_max);
            valid = false;
        } else if (!isNumber(view.getTotalAmount())) {
            view.showTotalAmountError(R.string.error_invalid_field);
            valid = false;
        }
        // RFC is only checked for presence, and its error is set directly on the field rather than
        // through a show method.
        if (AppUtils.isEmpty(view.getRfc())) {
            view.editRfc.setError(view.getString(R.string.error_field_required));
            valid = false;
        }

        if (valid) {
            // When offline, only a toast is shown and nothing is sent.
            if (!AppUtils.isNetworkAvailable(Application.context)) {
                fragment.showToast(R.string.error_ocurred);
            } else {
                // both autocomplete fields need a selected item
                boolean selectionsValid = true;
                // A value of -1 is the presenter's default for no voucher type chosen. Typed text
                // that was never picked from the list leaves it at -1.
                if (AppUtils.isEmpty(view.getReceiptText()) || presenter.createVoucherTypeId.longValue() == -1L) {
                    view.showReceiptError(R.string.mgs_voucher_incorrect);
                    selectionsValid = false;
                }
                // Same rule for payment: text alone is not enough, because paymentTypeId must have
                // been set by PaymentTypeSelectListener.
                if (AppUtils.isEmpty(view.getWayPay()) || presenter.paymentTypeId.longValue() == -1L) {
                    view.showWayPayError(R.string.mgs_type_voucher_incorrect);
                    selectionsValid = false;
                }
                if (selectionsValid) {
                    // The progress indicator is shown before the call starts.
                    view.showProgress();
                    // A fresh observer for each submit. The TaxFreeVoucherCreateRequest class tag
                    // routes its failures to the voucher branch of the presenter's error handlers.
                    presenter.createCallback = new VoucherCreateCallback(presenter, presenter, TaxFreeVoucherCreateRequest.class);
                    TaxFreeVoucherRequest request = new TaxFreeVoucherRequest();
                    // procedureId, paymentTypeId and createVoucherTypeId are copied from the
                    // presenter, and the RFC is taken from the form.
                    request.procedureId = presenter.procedureId;
                    request.paymentTypeId = presenter.paymentTypeId;
                    request.rfc = view.getRfc();
                    request.createVoucherTypeId = presenter.createVoucherTypeId;
                    // parseDouble throws NumberFormatException on text such as "1,5"; the field
                    // checks above reject such text before this point.
                    request.total = Double.parseDouble(view.getTotalAmount());
                    request.iva = Double.parseDouble(view.getVatAmount());
                    // The service returns a call holding api, voucher and token. An empty token
                    // selects the createVoucher overload without a token. Either way the request
                    // runs on the io scheduler, its result arrives on the Android main thread, and
                    // it is delivered to presenter.createCallback.
                    TaxFreeVoucherCreateRequest call = presenter.service.createVoucher(request, presenter.requestTag);
                    (call.token.isEmpty()
                            ? call.api.createVoucher(call.voucher).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            : call.api.createVoucher(call.voucher, call.token).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())).subscribeWith(presenter.createCallback);
                }
            }
        }
    }
}
