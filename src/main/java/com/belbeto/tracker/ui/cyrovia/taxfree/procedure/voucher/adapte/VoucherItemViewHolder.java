package com.belbeto.tracker.ui.cyrovia.taxfree.procedure.voucher.adapte;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeVoucher;

import app.util.ActivityUtils;

/**
 * Models the view for each element belonging to the list of vouchers.
 */
public class VoucherItemViewHolder extends RecyclerView.ViewHolder {
	
	/**
	 * id ref of the text view that contains the Voucher type
	 */
	@BindView(R.id.tv_name_voucher)
	public TextView tvNameVoucher;
	/**
	 * id ref of the text view that contains the Voucher id
	 */
	@BindView(R.id.tv_id_voucher)
	public TextView tvIdVoucher;
	/**
	 * id ref of the text view that contains Voucher payment type
	 */
	@BindView(R.id.tv_type_payment)
	public TextView tvTypePayment;
	
	/**
	 * id ref of the text view that contains the total purchase amount
	 */
	@BindView(R.id.tv_total)
	public TextView tvTotal;
	
	/**
	 * id ref of the text view that contains the Voucher vat
	 */
	@BindView(R.id.tv_vat)
	public TextView tvVat;
	
	/**
	 * id ref of the text view that contains the rfc
	 */
	@BindView(R.id.tv_rfc)
	public TextView tvRfc;
	
	static {
		// The simple name is evaluated once when the class loads and the result is discarded.
		VoucherItemViewHolder.class.getSimpleName();
	}
	
	/**
	 * Initialize the necessary variables
	 *
	 * @param itemView
	 */
	public VoucherItemViewHolder(View itemView) {
		super(itemView);
		// The @BindView fields stay null until this bind runs, so bindVoucher must only be called
		// on a constructed holder.
		ButterKnife.bind(this, itemView);
	}
	
	/**
	 * Connect the element data with the views
	 *
	 * @param voucher
	 */
	public void bindVoucher(TaxFreeVoucher voucher) {
		
		
		// voucherType and paymentType are dereferenced without a null check, so every voucher
		// passed in must carry both.
		if (!ActivityUtils.isEmpty(voucher.voucherType.name)) {
			this.tvNameVoucher.setText(voucher.voucherType.name);
		} else {
			this.tvNameVoucher.setText(getString(R.string.unknown));
		}
		
		if (!(voucher.voucherType.id == null)) {
			// id is a boxed Long; checking it for null first keeps Long.toString from unboxing
			// null. An id of 42 shows as "42".
			this.tvIdVoucher.setText(String.format("%s", Long.toString(voucher.voucherType.id)));
		} else {
			this.tvIdVoucher.setText(getString(R.string.unknown));
		}
		
		if (!ActivityUtils.isEmpty(voucher.paymentType.name)) {
			this.tvTypePayment.setText(String.format("%s %s", getString(R.string.item_payment), voucher.paymentType.name));
		} else {
			this.tvTypePayment.setText(String.format("%s %s", getString(R.string.item_payment), getString(R.string.unknown)));
		}
		
		if (!(voucher.total == null)) {
			// Double.toString does not pad decimals, so a total of 1500.5 shows as "$1500.5",
			// while a missing total shows "$0.00".
			this.tvTotal.setText(String.format("%s $%s", getString(R.string.item_total), Double.toString(voucher.total)));
		} else {
			this.tvTotal.setText(String.format("%s $0.00", getString(R.string.item_total)));
		}
		
		if (!(voucher.iva == null)) {
			// iva goes through %s as is, so its text is whatever its own string form gives.
			this.tvVat.setText(String.format("%s $%s", getString(R.string.item_total_vat), voucher.iva));
		} else {
			this.tvVat.setText(String.format("%s $0.00", getString(R.string.item_total_vat)));
		}
		
		if (!ActivityUtils.isEmpty(voucher.rfc)) {
			this.tvRfc.setText(String.format("%s %s", getString(R.string.item_rfc), voucher.rfc));
		} else {
			this.tvRfc.setText(String.format("%s %s", getString(R.string.item_rfc), getString(R.string.unknown)));
		}
		
		
	}
	
	/**
	 * Get string resource given its identification
	 *
	 * @param id resource identification
	 *
	 * @return resource string that matches the id passed in
	 */
	public final CharSequence getString( int id) {
		// Resolves through the application's resources, not the item view's context, so
		// Application.instance must be set before any item binds; getText keeps any styling in the
		// resource.
		return Application.instance.getResources().getText(id);
	}
}
