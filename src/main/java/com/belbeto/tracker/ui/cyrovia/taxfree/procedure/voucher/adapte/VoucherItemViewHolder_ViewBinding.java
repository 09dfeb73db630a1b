/*
 * Connects a VoucherItemViewHolder to its item layout and later releases it. The constructor looks
 * up each text view by id through ButterKnife's Utils, which throws when a required view is
 * missing or of the wrong type, and stores it in the holder's public field. unbind clears those
 * fields and the stored target, so the holder stops referring to the views.
 */
package com.belbeto.tracker.ui.cyrovia.taxfree.procedure.voucher.adapte;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class VoucherItemViewHolder_ViewBinding implements Unbinder
{
    /**
     * Holder being bound. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    public com.belbeto.tracker.ui.cyrovia.taxfree.procedure.voucher.adapte.VoucherItemViewHolder target;

    public VoucherItemViewHolder_ViewBinding(com.belbeto.tracker.ui.cyrovia.taxfree.procedure.voucher.adapte.VoucherItemViewHolder target, View source)
    {
        this.target = target;

        target.tvNameVoucher = Utils.findRequiredViewAsType(source, R.id.tv_name_voucher, "field 'tvNameVoucher'", TextView.class);
        target.tvIdVoucher = Utils.findRequiredViewAsType(source, R.id.tv_id_voucher, "field 'tvIdVoucher'", TextView.class);
        target.tvTypePayment = Utils.findRequiredViewAsType(source, R.id.tv_type_payment, "field 'tvTypePayment'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvVat = Utils.findRequiredViewAsType(source, R.id.tv_vat, "field 'tvVat'", TextView.class);
        target.tvRfc = Utils.findRequiredViewAsType(source, R.id.tv_rfc, "field 'tvRfc'", TextView.class);
        View view;
        view = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.card, "field 'card'");
    }

    @Override
    public void unbind()
    {
        com.belbeto.tracker.ui.cyrovia.taxfree.procedure.voucher.adapte.VoucherItemViewHolder target = this.target;
        // Unbinding twice is an error: the first call nulls target, so a second call throws here
        // instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNameVoucher = null;
        target.tvIdVoucher = null;
        target.tvTypePayment = null;
        target.tvTotal = null;
        target.tvVat = null;
        target.tvRfc = null;
    }
}
