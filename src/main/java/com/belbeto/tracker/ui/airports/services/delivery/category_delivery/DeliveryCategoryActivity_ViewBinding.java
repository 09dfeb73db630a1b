/*
 * Binds the category list view onto a DeliveryCategoryActivity and clears it again on unbind. The
 * constructor looks up delivery_categories_list in the source view and stores it in mRecyclerView.
 */
package com.belbeto.tracker.ui.airports.services.delivery.category_delivery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class DeliveryCategoryActivity_ViewBinding implements Unbinder {
  public DeliveryCategoryActivity target;

  public DeliveryCategoryActivity_ViewBinding(DeliveryCategoryActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.delivery_categories_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeliveryCategoryActivity target = this.target;
    // unbind works once; a second call throws because target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
