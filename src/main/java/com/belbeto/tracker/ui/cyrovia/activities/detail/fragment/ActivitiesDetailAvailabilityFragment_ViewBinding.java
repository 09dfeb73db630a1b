/*
 * Binds the update icon and the availability message TextView onto the availability fragment, and
 * nulls them on unbind. The constructor must run before the fragment uses those fields. A second
 * unbind throws, because the first has already cleared target.
 */
package com.belbeto.tracker.ui.cyrovia.activities.detail.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ActivitiesDetailAvailabilityFragment_ViewBinding implements Unbinder {
  public ActivitiesDetailAvailabilityFragment target;

  @UiThread
  public ActivitiesDetailAvailabilityFragment_ViewBinding(ActivitiesDetailAvailabilityFragment target,
      View source) {
    this.target = target;

    target.updateDates = Utils.findRequiredViewAsType(source, R.id.update_dates, "field 'updateDates'", ImageView.class);
    // Throws if the inflated layout lacks this id or holds a view of another type.
    target.availabilityField = Utils.findRequiredViewAsType(source, R.id.availability_message, "field 'availabilityField'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesDetailAvailabilityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateDates = null;
    target.availabilityField = null;
  }
}
