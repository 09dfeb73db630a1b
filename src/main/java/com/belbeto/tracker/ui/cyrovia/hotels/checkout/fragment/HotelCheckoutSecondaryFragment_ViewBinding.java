/*
 * Binds the price breakdown fragment's five text views by id and nulls them again on unbind.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.checkout.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class HotelCheckoutSecondaryFragment_ViewBinding implements Unbinder {
  public HotelCheckoutSecondaryFragment target;

  @UiThread
  public HotelCheckoutSecondaryFragment_ViewBinding(HotelCheckoutSecondaryFragment target,
      View source) {
    // Each lookup throws if its id is absent or the view is not a TextView, so the layout's ids
    // and view classes must match those named here.
    this.target = target;

    target.roomPricesContent = Utils.findRequiredViewAsType(source, R.id.roomPricesContent, "field 'roomPricesContent'", TextView.class);
    target.subtotal = Utils.findRequiredViewAsType(source, R.id.subtotal, "field 'subtotal'", TextView.class);
    target.subtotalContent = Utils.findRequiredViewAsType(source, R.id.subtotalContent, "field 'subtotalContent'", TextView.class);
    // Looked up only so that a missing view fails; the result is not kept.
    TextView taxes = Utils.findRequiredViewAsType(source, R.id.taxes, "field 'taxes'", TextView.class);
    target.taxesContent = Utils.findRequiredViewAsType(source, R.id.taxesContent, "field 'taxesContent'", TextView.class);
    target.totalContent = Utils.findRequiredViewAsType(source, R.id.totalContent, "field 'totalContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelCheckoutSecondaryFragment target = this.target;
    // The target is copied to a local so the binding can drop its own reference before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomPricesContent = null;
    target.subtotal = null;
    target.subtotalContent = null;
    target.taxesContent = null;
    target.totalContent = null;
  }
}
