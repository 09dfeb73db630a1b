/*
 * Assigns the three row views of a MenuCategoriesViewHolder, found by id inside the row view, to
 * its public fields, and unbind sets them back to null. The target reference doubles as the bound
 * flag, so unbind works once.
 */
package com.belbeto.tracker.ui.airports.services.delivery.menu_by_tenant.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class MenuCategoriesViewHolder_ViewBinding implements Unbinder {
  public MenuCategoriesViewHolder target;

  public MenuCategoriesViewHolder_ViewBinding(MenuCategoriesViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail, and the quoted text names the
    // field in that error.
    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'sectionTitle'", TextView.class);
    target.sectionImage = Utils.findRequiredViewAsType(source, R.id.section_image, "field 'sectionImage'", ImageView.class);
    target.mCategoriesLayout = Utils.findRequiredViewAsType(source, R.id.categories_layout, "field 'mCategoriesLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MenuCategoriesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTitle = null;
    target.sectionImage = null;
    target.mCategoriesLayout = null;
  }
}
