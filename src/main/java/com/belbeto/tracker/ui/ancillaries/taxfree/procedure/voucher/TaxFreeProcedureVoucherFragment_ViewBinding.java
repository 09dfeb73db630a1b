/*
 * Connects a TaxFreeProcedureVoucherFragment to the views of its layout. The constructor finds
 * each view by id under the root, checks its class and stores it in the fragment's public fields.
 * It also installs a SubmitVoucherClickListener on the send button and keeps that button so the
 * listener can be removed later. unbind reverses all of this: it releases the fragment, nulls
 * every field the constructor set and clears the send button's listener. A second unbind throws.
 */
package com.belbeto.tracker.ui.ancillaries.taxfree.procedure.voucher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

import app.taxfree.procedure.voucher.SubmitVoucherClickListener;

public class TaxFreeProcedureVoucherFragment_ViewBinding implements Unbinder {
    public TaxFreeProcedureVoucherFragment target;

    /**
     * Kept only so that unbind can take the click listener off the send button.
     */
    public View sendButton;

    public TaxFreeProcedureVoucherFragment_ViewBinding(TaxFreeProcedureVoucherFragment target, View source) {
        this.target = target;

        // Each typed lookup throws if its id is missing or the view has another class, so layout
        // changes fail here at bind time.
        target.mNestedScrollView = Utils.findRequiredViewAsType(
                source,
                R.id.nested_scroll_view,
                "field 'mNestedScrollView'",
                NestedScrollView.class);

        target.taxFreeLogo = Utils.findRequiredViewAsType(
                source,
                R.id.tax_free_logo,
                "field 'taxFreeLogo'",
                ImageView.class);

        target.autocompleteEditReceipt = Utils.findRequiredViewAsType(
                source,
                R.id.edit_receipt,
                "field 'autocompleteEditReceipt'",
                EditText.class);

        target.autoCompleteEditWayPay = Utils.findRequiredViewAsType(
                source,
                R.id.edit_way_pay,
                "field 'autoCompleteEditWayPay'",
                EditText.class);

        target.recyclerViewGripVoucher = Utils.findRequiredViewAsType(
                source,
                R.id.recycler_view_grid_voucher,
                "field 'recyclerViewGripVoucher'",
                RecyclerView.class);

        target.textViewGoToVoucher = Utils.findRequiredViewAsType(
                source,
                R.id.text_go_up_voucher,
                "field 'textViewGoToVoucher'",
                TextView.class);

        target.editVatAmount = Utils.findRequiredViewAsType(
                source,
                R.id.edit_vat_amount,
                "field 'editVatAmount'",
                EditText.class);

        target.editTotalAmount = Utils.findRequiredViewAsType(
                source,
                R.id.edit_total_amount,
                "field 'editTotalAmount'",
                EditText.class);

        target.editRfc = Utils.findRequiredViewAsType(
                source,
                R.id.edit_rfc,
                "field 'editRfc'",
                EditText.class);

        // The untyped lookup gives the raw view that the listener is attached to. Its description
        // names both the field and the click method for the error message.
        View view = Utils.findRequiredView(
                source,
                R.id.send_button,
                "field 'sendButton' and method 'onViewClicked'");
        // castView throws unless the send button is a TextView.
        TextView sendButtonView = Utils.castView(
                view,
                R.id.send_button,
                "field 'sendButton'",
                TextView.class);

        sendButton = view;
        // The listener is built with both this binding and the fragment, and it stays on the
        // button until unbind removes it.
        view.setOnClickListener(new SubmitVoucherClickListener(this, target));

        target.mLinearLayout = Utils.findRequiredViewAsType(
                source,
                R.id.container_send,
                "field 'mLinearLayout'",
                LinearLayout.class);

        // form_container must exist in the layout as a ViewGroup, or construction fails here.
        ViewGroup formContainer = Utils.findRequiredViewAsType(
                source,
                R.id.form_container,
                "field 'formContainer'",
                ViewGroup.class);

        target.closeReceiptButton = Utils.findRequiredViewAsType(
                source,
                R.id.close_receipt_button,
                "field 'closeReceiptButton'",
                ImageView.class);

        target.closeWayPayButton = Utils.findRequiredViewAsType(
                source,
                R.id.close_way_pay_button,
                "field 'closeWayPayButton'",
                ImageView.class);

        target.contentRecyclerView = Utils.findRequiredViewAsType(
                source,
                R.id.content_recycler_view,
                "field 'contentRecyclerView'",
                RecyclerView.class);

        // If any lookup throws, the constructor stops there, and fields already assigned on the
        // fragment stay set.
        target.llForm = Utils.findRequiredViewAsType(
                source,
                R.id.ll_form,
                "field 'llForm'",
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        TaxFreeProcedureVoucherFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target first is what makes a second unbind throw above.
        this.target = null;

        target.mNestedScrollView = null;
        target.taxFreeLogo = null;
        target.autocompleteEditReceipt = null;
        target.autoCompleteEditWayPay = null;
        target.recyclerViewGripVoucher = null;
        target.textViewGoToVoucher = null;
        target.editVatAmount = null;
        target.editTotalAmount = null;
        target.editRfc = null;
        target.mLinearLayout = null;
        target.closeReceiptButton = null;
        target.closeWayPayButton = null;
        target.contentRecyclerView = null;
        target.llForm = null;

        // Clearing the listener releases the button's hold on it. sendButton is non-null here
        // because the constructor assigned it.
        sendButton.setOnClickListener(null);
        sendButton = null;
    }
}
