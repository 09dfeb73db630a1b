/*
 * Holds the voucher screen's state and reacts to API results. The selection listeners write
 * paymentTypeId and createVoucherTypeId. The submit listener reads those with procedureId and
 * requestTag, and stores its observer in createCallback. On success, showNewVoucher adds the
 * voucher to the fragment's list. Each error handler branches on the class tag of the failed
 * request: refund failures close the screen, reset the form and toast; voucher-create failures
 * close the screen and toast without a reset; any other tag does nothing.
 */
package app.taxfree.procedure.voucher;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeVoucher;
import com.belbeto.tracker.ui.ancillaries.taxfree.procedure.voucher.TaxFreeProcedureVoucherFragment;

import app.api.base.ApiObserver;
import app.api.client.TaxFreeClient;
import app.taxfree.lookup.VoucherListAdapter;
import e.i.a.a.a.taxfree.TaxFreeRefundRequest;
import e.i.a.a.a.taxfree.TaxFreeVoucherCreateRequest;

import java.util.ArrayList;
import java.util.List;

public class VoucherPresenter implements VoucherCallback {

    private static final String TAG = VoucherPresenter.class.getSimpleName();

    /**
     * Every use casts this to TaxFreeProcedureVoucherFragment, so any other VoucherEventListener
     * here throws ClassCastException.
     */
    public VoucherEventListener view;

    public TaxFreeClient service;

    public ApiObserver<TaxFreeVoucher> createCallback;
    /**
     * Its type matches VoucherTypesCallback, the observer for voucher list results.
     */
    public ApiObserver<ResultSet<TaxFreeVoucher>> typesCallback;

    /**
     * The empty default is copied into the request as is if nothing sets it.
     */
    public String procedureId = "";
    /**
     * -1 marks no selection, and the submit listener rejects it; this holds for both ids.
     */
    public Long paymentTypeId = -1L;
    public Long createVoucherTypeId = -1L;
    public String requestTag;


    public VoucherPresenter(VoucherEventListener view, TaxFreeClient service, String requestTag) {
        this.view = view;
        this.service = service;
        this.requestTag = requestTag;
        // The view is handed this presenter during construction, so it is attached as soon as the
        // constructor returns.
        view.attachView(this);
    }

    public static VoucherEventListener getView(VoucherPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void onNetworkError(Class typeFor) {
        if (typeFor.equals(TaxFreeRefundRequest.class)) {
            ((TaxFreeProcedureVoucherFragment) view).closeScreen();
            ((TaxFreeProcedureVoucherFragment) view).resetForm();
            ((TaxFreeProcedureVoucherFragment) view).showToast(R.string.error_occurred);

        } else if (typeFor.equals(TaxFreeVoucherCreateRequest.class)) {
            ((TaxFreeProcedureVoucherFragment) view).closeScreen();
            ((TaxFreeProcedureVoucherFragment) view).showToast(R.string.error_occurred);
        }
    }

    @Override
    public void onTimeoutError(Class typeFor) {
        // In the create branch this handler shows R.string.error_ocurred, the same resource the
        // submit listener uses when offline, while the other handlers show
        // R.string.error_occurred.
        if (typeFor.equals(TaxFreeRefundRequest.class)) {
            ((TaxFreeProcedureVoucherFragment) view).closeScreen();
            ((TaxFreeProcedureVoucherFragment) view).resetForm();
            ((TaxFreeProcedureVoucherFragment) view).showToast(R.string.error_occurred);

        } else if (typeFor.equals(TaxFreeVoucherCreateRequest.class)) {
            ((TaxFreeProcedureVoucherFragment) view).closeScreen();
            ((TaxFreeProcedureVoucherFragment) view).showToast(R.string.error_ocurred);
        }
    }

    @Override
    public void onUnknownError(String message, Class typeFor) {
        // In the create branch an unknown error shows the no-results toast rather than the error
        // toast.
        if (typeFor.equals(TaxFreeRefundRequest.class)) {
            ((TaxFreeProcedureVoucherFragment) view).closeScreen();
            ((TaxFreeProcedureVoucherFragment) view).resetForm();
            ((TaxFreeProcedureVoucherFragment) view).showToast(R.string.error_occurred);

        } else if (typeFor.equals(TaxFreeVoucherCreateRequest.class)) {
            ((TaxFreeProcedureVoucherFragment) view).closeScreen();
            ((TaxFreeProcedureVoucherFragment) view).showToast(R.string.no_available_results);
        }
    }

    @Override
    public void onBadRequestError(Class typeFor, String message) {

        if (typeFor.equals(TaxFreeRefundRequest.class)) {
            ((TaxFreeProcedureVoucherFragment) view).closeScreen();
            ((TaxFreeProcedureVoucherFragment) view).resetForm();
            ((TaxFreeProcedureVoucherFragment) view).showToast(R.string.error_occurred);

        } else if (typeFor.equals(TaxFreeVoucherCreateRequest.class)) {
            ((TaxFreeProcedureVoucherFragment) view).closeScreen();
            ((TaxFreeProcedureVoucherFragment) view).showToast(R.string.error_occurred);
        }
    }

    @Override
    public void onServerError(Class typeFor) {

        if (typeFor.equals(TaxFreeRefundRequest.class)) {
            ((TaxFreeProcedureVoucherFragment) view).closeScreen();
            ((TaxFreeProcedureVoucherFragment) view).resetForm();
            ((TaxFreeProcedureVoucherFragment) view).showToast(R.string.error_occurred);

        } else if (typeFor.equals(TaxFreeVoucherCreateRequest.class)) {
            ((TaxFreeProcedureVoucherFragment) view).closeScreen();
            ((TaxFreeProcedureVoucherFragment) view).showToast(R.string.error_occurred);
        }
    }

    /**
     * If the adapter has no items, a one-element list is passed to showVouchers, and the logo and
     * go-to-voucher text are made visible. Otherwise the voucher is inserted at index 0 of the
     * adapter's existing items, so 3 items become 4 with the new one first, and the views scroll
     * to the top. Both paths clear the fields and show the success toast.
     */
    public static void showNewVoucher(VoucherPresenter presenter, TaxFreeVoucher voucher) {
        if (voucher != null) {
            List<TaxFreeVoucher> current = ((TaxFreeProcedureVoucherFragment) presenter.view).adapter.items;
            // A null items list counts as size 0, so the first branch handles it and the list is
            // never touched.
            if ((current == null ? 0 : current.size()) == 0) {
                final List<TaxFreeVoucher> news = new ArrayList<>();
                news.add(0,voucher);
                TaxFreeProcedureVoucherFragment fragment = (TaxFreeProcedureVoucherFragment) presenter.view;
                fragment.setViewVisible(true, fragment.taxFreeLogo);
                fragment.setViewVisible(true, fragment.textViewGoToVoucher);
                ((TaxFreeProcedureVoucherFragment) presenter.view).clearFields();
                ((TaxFreeProcedureVoucherFragment) presenter.view).showToast(R.string.new_voucher_success);
                ((TaxFreeProcedureVoucherFragment) presenter.view).showVouchers(news);
            } else {
                ((TaxFreeProcedureVoucherFragment) presenter.view).clearFields();
                ((TaxFreeProcedureVoucherFragment) presenter.view).showToast(R.string.new_voucher_success);
                TaxFreeProcedureVoucherFragment fragment = (TaxFreeProcedureVoucherFragment) presenter.view;
                VoucherListAdapter adapter = fragment.adapter;
                // The adapter's own list is changed in place, so the notifyDataSetChanged that
                // follows is needed for the rows to redraw.
                adapter.items.add(0, voucher);
                adapter.notifyDataSetChanged();
                fragment.adapter.scrollToTop(fragment.recyclerViewGripVoucher);
                fragment.adapter.notifyDataSetChanged();
                // The nested scroll view is scrolled as well, because the recycler sits inside it.
                fragment.mNestedScrollView.scrollTo(0, 0);
            }
        } else {
            ((TaxFreeProcedureVoucherFragment) presenter.view).showToast(R.string.could_not_create_voucher);
        }
    }
}
