/*
 * Binds the title TextView and description MarkdownView of one description row onto the
 * descriptions adapter's ViewHolder, and clears them again on unbind. The constructor does all the
 * lookups, so the holder's fields are usable as soon as it returns. Unbinding is one-shot: it
 * nulls target first, and a second call throws.
 */
package com.belbeto.tracker.ui.cyrovia.activities.detail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

import us.feras.mdv.MarkdownView;

public class ActivitiesDescriptionsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ActivitiesDescriptionsRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public ActivitiesDescriptionsRecyclerViewAdapter$ViewHolder_ViewBinding(
      ActivitiesDescriptionsRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws if the item layout lacks this id or the view is of
    // another type, so a layout change fails loudly at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", MarkdownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesDescriptionsRecyclerViewAdapter.ViewHolder target = this.target;
    // Clearing target before the holder fields makes any later unbind call hit this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
  }
}
