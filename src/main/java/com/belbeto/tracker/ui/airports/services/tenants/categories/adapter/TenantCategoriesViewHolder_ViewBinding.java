/*
 * Looks up the row's logo ImageView and tag TextView by id and assigns them to a
 * TenantCategoriesViewHolder; unbind sets both fields back to null.
 */
package com.belbeto.tracker.ui.airports.services.tenants.categories.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class TenantCategoriesViewHolder_ViewBinding implements Unbinder {
  public TenantCategoriesViewHolder target;

  public TenantCategoriesViewHolder_ViewBinding(TenantCategoriesViewHolder target, View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
  }

  @Override
  public void unbind() {
    TenantCategoriesViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.tag = null;
  }
}
