/*
 * Fills MenuViewHolder's three view fields from a row view and clears them again on unbind. All
 * three lookups are required, so construction throws when the row layout lacks any of the IDs or
 * holds a view of another type. Each binding can be unbound only once.
 */
package com.belbeto.tracker.ui.home.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class MenuViewHolder_ViewBinding implements Unbinder {
  public MenuViewHolder target;

  public MenuViewHolder_ViewBinding(MenuViewHolder target, View source) {
    this.target = target;

    target.mOptionTittle = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'mOptionTittle'", TextView.class);
    target.mOptionIcon = Utils.findRequiredViewAsType(source, R.id.option_icon, "field 'mOptionIcon'", ImageView.class);
    target.mOptionLayout = Utils.findRequiredViewAsType(source, R.id.option_layout, "field 'mOptionLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MenuViewHolder target = this.target;
    // Because the first unbind clears target, any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOptionTittle = null;
    target.mOptionIcon = null;
    target.mOptionLayout = null;
  }
}
