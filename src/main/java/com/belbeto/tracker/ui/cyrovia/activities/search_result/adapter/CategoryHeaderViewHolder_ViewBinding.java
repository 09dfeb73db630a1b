/*
 * Looks up the category image and name in source and stores them on the target, and unbind later
 * nulls both fields. The binding can be cleared only once.
 */
package com.belbeto.tracker.ui.cyrovia.activities.search_result.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CategoryHeaderViewHolder_ViewBinding implements Unbinder {
  public CategoryHeaderViewHolder target;

  public CategoryHeaderViewHolder_ViewBinding(CategoryHeaderViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from source or has another view type.
    target.image = Utils.findRequiredViewAsType(source, R.id.category_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat call hits the check above.
    this.target = null;

    target.image = null;
    target.name = null;
  }
}
