/*
 * Wires the three text views of an inflated product layout into the fragment's fields, and clears
 * them on unbind. Utils.findRequiredViewAsType fails when an id is missing or has the wrong view
 * type, and the quoted field name goes into its error message.
 */
package com.belbeto.tracker.ui.airports.services.delivery.my_order_detail.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ProductDetailFragment_ViewBinding implements Unbinder {
  public ProductDetailFragment target;

  public ProductDetailFragment_ViewBinding(ProductDetailFragment target, View source) {
    this.target = target;

    target.mTvNameProduct = Utils.findRequiredViewAsType(source, R.id.nameProduct, "field 'mTvNameProduct'", TextView.class);
    target.mTvQuantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'mTvQuantity'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mTvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDetailFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNameProduct = null;
    target.mTvQuantity = null;
    target.mTvPrice = null;
  }
}
