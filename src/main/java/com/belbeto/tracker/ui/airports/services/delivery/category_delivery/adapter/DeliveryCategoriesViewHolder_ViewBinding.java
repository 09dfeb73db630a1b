/*
 * Looks up the logo ImageView and tag TextView in a row view and stores them on a
 * DeliveryCategoriesViewHolder. unbind nulls both fields and rejects being called twice.
 */
package com.belbeto.tracker.ui.airports.services.delivery.category_delivery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class DeliveryCategoriesViewHolder_ViewBinding implements Unbinder {
  public DeliveryCategoriesViewHolder target;

  public DeliveryCategoriesViewHolder_ViewBinding(DeliveryCategoriesViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has a different view type.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryCategoriesViewHolder target = this.target;
    // target is nulled on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.tag = null;
  }
}
