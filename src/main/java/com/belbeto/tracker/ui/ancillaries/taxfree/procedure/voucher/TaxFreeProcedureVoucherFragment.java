/*
 * Shows the voucher form of a tax-free procedure: receipt type, payment method, VAT amount, total
 * amount and RFC. When its view is ready it loads the procedure's vouchers off the main thread
 * through the VoucherPresenter set by attachView, and shows the host activity's progress
 * meanwhile. showVouchers fills a horizontal list, and both showVouchers and resetForm wire the
 * two search inputs, each of which names the next field to focus. The getters return entered text
 * and the error methods mark fields. Several casts require the host to be
 * TaxFreeProcedureVoucherActivity and the presenter to be a VoucherPresenter whose view is this
 * fragment.
 */
package com.belbeto.tracker.ui.ancillaries.taxfree.procedure.voucher;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeVoucher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import e.i.a.a.a.taxfree.TaxFreeIdRequest;
import app.shared.core.ui.BaseFragment;
import app.shared.core.ui.ViewReadyListener;
import taxfree.search.SearchWidget;
import app.taxfree.procedure.voucher.CreateVoucherTypeSelectListener;
import app.taxfree.procedure.voucher.HideOnAnimationEndListener;
import app.taxfree.procedure.voucher.PaymentTypeSelectListener;
import app.taxfree.procedure.voucher.VoucherCallback;
import app.taxfree.procedure.voucher.VoucherEventListener;
import app.taxfree.procedure.voucher.VoucherPresenter;
import app.taxfree.procedure.voucher.VoucherTypesCallback;
import app.taxfree.lookup.PaymentTypeSearch;
import app.taxfree.lookup.VoucherListAdapter;
import app.taxfree.lookup.VoucherTypeSearch;
import app.base.mvp.MvpView;
import app.session.AlphanumericFilter;
import app.session.AppUtils;

import java.util.List;

public class TaxFreeProcedureVoucherFragment
        extends BaseFragment
        implements VoucherEventListener {

    /**
     * Returns the presenter field as it stands, which is null until attachView has run.
     */
    public static VoucherCallback getPresenter(TaxFreeProcedureVoucherFragment fragment) {
        return fragment.presenter;
    }

    private static final String TAG = TaxFreeProcedureVoucherFragment.class.getSimpleName();

    /**
     * Declared as VoucherCallback, but several methods cast it to VoucherPresenter. Anything
     * passed to attachView must therefore be a VoucherPresenter, or those methods throw
     * ClassCastException.
     */
    public VoucherCallback presenter;

    @BindView(R.id.nested_scroll_view) public NestedScrollView mNestedScrollView;

    @BindView(R.id.tax_free_logo) public ImageView taxFreeLogo;

    @BindView(R.id.edit_receipt) public EditText autocompleteEditReceipt;
    @BindView(R.id.edit_way_pay) public EditText autoCompleteEditWayPay;
    @BindView(R.id.close_receipt_button) public ImageView closeReceiptButton;
    @BindView(R.id.close_way_pay_button) public ImageView closeWayPayButton;

    @BindView(R.id.recycler_view_grid_voucher) public RecyclerView recyclerViewGripVoucher;
    @BindView(R.id.text_go_up_voucher) public TextView textViewGoToVoucher;

    @BindView(R.id.container_send) public LinearLayout mLinearLayout;

    @BindView(R.id.edit_vat_amount) public EditText editVatAmount;
    @BindView(R.id.edit_total_amount) public EditText editTotalAmount;
    @BindView(R.id.edit_rfc) public EditText editRfc;


    @BindView(R.id.content_recycler_view) public RecyclerView contentRecyclerView;

    /**
     * Created in onViewReady, and its items are replaced in showVouchers, so showVouchers depends
     * on onViewReady having run first.
     */
    public VoucherListAdapter adapter;
    @BindView(R.id.ll_form) public LinearLayout llForm;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tax_free_procedure_receipt;
    }

    @Override
    public void onViewReady(ViewReadyListener viewReadyCallback) {
        // RFC input passes through upper-casing, then AlphanumericFilter, then a 16-character
        // limit, in that order. For example, a 20-character paste into the empty field that the
        // earlier filters leave unchanged is cut to its first 16 characters.
        editRfc.setFilters(new InputFilter[]{
                new InputFilter.AllCaps(),
                new AlphanumericFilter(),
                new InputFilter.LengthFilter(16)});
        VoucherPresenter voucherPresenter = (VoucherPresenter) presenter;
        // The load starts only while the presenter's view fragment is added and a procedure id is
        // set. Otherwise no progress is shown and no request is made, but the list below is still
        // prepared.
        if (((TaxFreeProcedureVoucherFragment) voucherPresenter.view).isAdded()
                && !AppUtils.isEmpty(voucherPresenter.procedureId)) {
            ((TaxFreeProcedureVoucherFragment) voucherPresenter.view).showProgress();
            // The callback is stored on the presenter before subscribing, and subscribeWith uses
            // that same object as the subscriber.
            voucherPresenter.typesCallback = new VoucherTypesCallback(voucherPresenter, voucherPresenter, TaxFreeIdRequest.class);
            TaxFreeIdRequest request = voucherPresenter.service.createVoucherService(voucherPresenter.procedureId);
            // The request runs on the io scheduler, and its result is posted to the main thread
            // after this method returns. So the adapter created below already exists when results
            // arrive.
            request.api.getProcedureVouchers(request.voucherId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(voucherPresenter.typesCallback);
        }
        // setHasFixedSize tells RecyclerView that item changes don't alter its own size. The
        // horizontal layout manager lays the vouchers out in one scrolling row. The adapter itself
        // is attached later, in showVouchers.
        adapter = new VoucherListAdapter();
        recyclerViewGripVoucher.setHasFixedSize(true);
        recyclerViewGripVoucher.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

    }

    /**
     * Passing true hides the view: it becomes GONE and fades to alpha 0. Passing false makes it
     * VISIBLE and fades it to alpha 1. The fade uses the platform's short animation time, and
     * HideOnAnimationEndListener gets the same flag for the end of the animation.
     */
    public final void setViewVisible(boolean isVisible, final View view) {
        int mShortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        view.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        view.animate().setDuration(mShortAnimationDuration).alpha(isVisible ? 0.0F : 1.0F).setListener(new HideOnAnimationEndListener(this, view, isVisible));
    }

    @Override
    public void attachView(MvpView view) {
        // Stores the given view as the presenter, so the argument must implement VoucherCallback
        // or the cast throws.
        presenter = (VoucherCallback) view;
    }

    /**
     * Casts the host, so this fragment must sit in a TaxFreeProcedureVoucherActivity.
     */
    public void showProgress() {
        TaxFreeProcedureVoucherActivity activity = (TaxFreeProcedureVoucherActivity) getActivity();
        activity.showProgress(getResources().getString(R.string.default_progress_message));
    }

    /**
     * Only dismisses the host's progress indicator; the activity itself stays open.
     */
    public void closeScreen() {
        TaxFreeProcedureVoucherActivity activity = (TaxFreeProcedureVoucherActivity) getActivity();
        activity.dismissProgress();
    }

    public void showReceiptError(int resId) {
        String error = getString(R.string.error_field_required);
        autocompleteEditReceipt.setError(error);
    }

    public void showWayPayError(int resId) {
        String error = getString(R.string.error_field_required);
        autoCompleteEditWayPay.setError(error);
    }

    /**
     * Unlike the receipt and way-pay errors, the two amount errors show the text of the resource
     * id passed in.
     */
    public void showTotalAmountError(int resId) {
        editTotalAmount.setError(getResources().getString(resId));
    }

    public void showVatAmountError(int resId) {
        editVatAmount.setError(getResources().getString(resId));
    }

    public void showToast(int resId) {
        Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reveals the scroll view, voucher list, go-up text and send container (false means show). It
     * then swaps the adapter's items for vouchersList, attaches the adapter and rewires both
     * search inputs.
     */
    public void showVouchers(List<TaxFreeVoucher> vouchersList) {

        setViewVisible(false, mNestedScrollView);
        setViewVisible(false, recyclerViewGripVoucher);
        setViewVisible(false, textViewGoToVoucher);
        setViewVisible(false, mLinearLayout);

        VoucherListAdapter voucherAdapter = adapter;
        // Clearing before addAll replaces the old vouchers rather than appending. An empty list
        // leaves the row empty but still visible.
        voucherAdapter.items.clear();
        voucherAdapter.items.addAll(vouchersList);
        // notifyDataSetChanged redraws every item, since old and new lists are not compared.
        voucherAdapter.notifyDataSetChanged();
        recyclerViewGripVoucher.setAdapter(adapter);

        // Each setup call builds a fresh SearchWidget for its input.
        VoucherPresenter voucherPresenter = (VoucherPresenter) presenter;
        ((TaxFreeProcedureVoucherFragment) voucherPresenter.view).setupWayPayForm();
        ((TaxFreeProcedureVoucherFragment) voucherPresenter.view).setupReceiptForm();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reveals the scroll view, logo and send container and rebuilds both search widgets. It leaves
     * the voucher list and its items as they are.
     */
    public void resetForm() {
        setViewVisible(false, mNestedScrollView);
        setViewVisible(false, taxFreeLogo);
        setViewVisible(false, mLinearLayout);
        VoucherPresenter voucherPresenter = (VoucherPresenter) presenter;
        ((TaxFreeProcedureVoucherFragment) voucherPresenter.view).setupWayPayForm();
        ((TaxFreeProcedureVoucherFragment) voucherPresenter.view).setupReceiptForm();
    }

    /**
     * Wires payment-method search on the way-pay field. PaymentTypeSearch, built from the
     * presenter's service, feeds results into contentRecyclerView, which the receipt search uses
     * as well. The field is paired with its close button.
     */
    public void setupWayPayForm() {
        PaymentTypeSearch search = new PaymentTypeSearch(((VoucherPresenter) presenter).service);
        SearchWidget widget = new SearchWidget<>(
                new SearchWidget.InputHolder(
                        autoCompleteEditWayPay,
                        closeWayPayButton
                ),
                new SearchWidget.ListHolder<>(
                        contentRecyclerView,
                        search
                ));
        // Both search widgets use the same minimum of 3 characters.
        widget.minLength = 3;
        // The assignment stores editVatAmount as the focus target and also yields it as nextView.
        EditText nextView = (EditText) (widget.focusTarget = editVatAmount);
        LinearLayout llForm = this.llForm;
        // The dependent views are the other four inputs, with the focus target first and the
        // receipt field last.
        widget.dependentViews = new View[]{nextView, editTotalAmount, editRfc, autocompleteEditReceipt};
        // Payment-type selections are handed to PaymentTypeSelectListener, which is given this
        // fragment.
        widget.listener = new PaymentTypeSelectListener(this);

    }

    public void setupReceiptForm() {
        // Mirrors setupWayPayForm for the receipt field: VoucherTypeSearch supplies results into
        // the same contentRecyclerView.
        VoucherTypeSearch search = new VoucherTypeSearch(((VoucherPresenter) presenter).service);
        SearchWidget widget = new SearchWidget<>(
                new SearchWidget.InputHolder(autocompleteEditReceipt,
                        closeReceiptButton),
                new SearchWidget.ListHolder<>(contentRecyclerView,
                        search));
        widget.minLength = 3;
        // Focus moves on to the way-pay field, which also heads the dependent views below.
        EditText nextView = (EditText) (widget.focusTarget = autoCompleteEditWayPay);
        LinearLayout llForm = this.llForm;
        widget.dependentViews = new View[]{nextView, editVatAmount, editTotalAmount, editRfc};
        // Receipt-type selections go to CreateVoucherTypeSelectListener.
        widget.listener = new CreateVoucherTypeSelectListener(this);

    }

    /**
     * Empties all five inputs. Visibility and the search widgets stay as they were.
     */
    public void clearFields() {
        autocompleteEditReceipt.setText("");
        autoCompleteEditWayPay.setText("");
        editVatAmount.setText("");
        editTotalAmount.setText("");
        editRfc.setText("");
    }

    /**
     * Each getter returns the field's current text as a String, empty when nothing is typed.
     * Nothing is trimmed or parsed here.
     */
    public String getReceiptText() {
        return autocompleteEditReceipt.getText().toString();
    }

    public String getWayPay() {
        return autoCompleteEditWayPay.getText().toString();
    }

    public String getVatAmountText() {
        return editVatAmount.getText().toString();
    }

    /**
     * Reads the same field as getVatAmountText.
     */
    public String getVatAmount() {
        return editVatAmount.getText().toString();
    }

    public String getTotalAmount() {
        return editTotalAmount.getText().toString();
    }

    public String getRfc() {
        return editRfc.getText().toString();
    }
}
