/*
 * Looks up the option row's name label, details button and container, assigns them onto the
 * options adapter's ViewHolder, and nulls them on unbind. The constructor must run before the
 * holder's fields are used. A second unbind throws, because the first one has already cleared
 * target.
 */
package com.belbeto.tracker.ui.cyrovia.activities.detail.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ActivitiesOptionsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ActivitiesOptionsRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public ActivitiesOptionsRecyclerViewAdapter$ViewHolder_ViewBinding(
      ActivitiesOptionsRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.activityName = Utils.findRequiredViewAsType(source, R.id.activity_name, "field 'activityName'", TextView.class);
    target.optionDetailsButton = Utils.findRequiredViewAsType(source, R.id.option_details_button, "field 'optionDetailsButton'", TextView.class);
    // Each required lookup throws if the id is absent from the row layout or has another view
    // type.
    target.container = Utils.findRequiredViewAsType(source, R.id.activity_item_container, "field 'container'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesOptionsRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityName = null;
    target.optionDetailsButton = null;
    target.container = null;
  }
}
