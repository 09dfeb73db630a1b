/*
 * Fills the holder's client name, status, provider and price fields from the row view by id, and
 * sets them back to null in unbind.
 */
package com.belbeto.tracker.ui.cyrovia.sura.listpolicy.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class PolicyActiveFinishedViewHolder_ViewBinding implements Unbinder {
  public PolicyActiveFinishedViewHolder target;

  public PolicyActiveFinishedViewHolder_ViewBinding(PolicyActiveFinishedViewHolder target,
      View source) {
    this.target = target;

    // The lookups do not depend on each other, so their order does not matter. A missing or
    // mistyped view throws and leaves the fields after it unset.
    target.client_name = Utils.findRequiredViewAsType(source, R.id.client_name, "field 'client_name'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.provider = Utils.findRequiredViewAsType(source, R.id.provider, "field 'provider'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    PolicyActiveFinishedViewHolder target = this.target;
    // A second call throws here instead of failing later on the null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.client_name = null;
    target.status = null;
    target.provider = null;
    target.price = null;
  }
}
