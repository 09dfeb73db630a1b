/*
 * Fills the detail activity's six text view fields by looking each one up by id in the source
 * view. findRequiredViewAsType fails immediately when a view is missing or has the wrong type.
 * unbind nulls the fields again and may run only once: a second call throws IllegalStateException.
 */
package com.belbeto.tracker.ui.cyrovia.sura.policyDetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class PolicyBuyDetailActivity_ViewBinding implements Unbinder {
  public PolicyBuyDetailActivity target;

  public PolicyBuyDetailActivity_ViewBinding(PolicyBuyDetailActivity target, View source) {
    this.target = target;

    // The quoted field names are used only in the error message raised when a view is missing or
    // has the wrong type.
    target.clienteName = Utils.findRequiredViewAsType(source, R.id.client_name, "field 'clienteName'", TextView.class);
    target.price= Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.start_date = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'start_date'", TextView.class);
    target.end_date = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'end_date'", TextView.class);
    target.provider= Utils.findRequiredViewAsType(source, R.id.provider, "field 'provider'", TextView.class);
    target.status= Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);

  }

  @Override
  public void unbind() {
    PolicyBuyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the null check above.
    this.target = null;

    target.clienteName = null;
    target.price = null;
    target.start_date = null;
    target.end_date = null;
    target.provider = null;
    target.status = null;
  }
}
