/*
 * Wires the checkout summary fragment's six view fields to the views in its inflated layout, and
 * clears them again on unbind. The constructor does all lookups at once and keeps the target so
 * that unbind can null the same fields.
 */
package com.belbeto.tracker.ui.cyrovia.activities.checkout.fragment;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ActivitiesCheckoutMainFragment_ViewBinding implements Unbinder {
  public ActivitiesCheckoutMainFragment target;

  public ActivitiesCheckoutMainFragment_ViewBinding(ActivitiesCheckoutMainFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if no view with that id exists in source or if the view has
    // another type. The quoted field name is used in that failure message.
    target.starsLevelRatingBar = Utils.findRequiredViewAsType(source, R.id.cyrovia_activity_stars_level, "field 'starsLevelRatingBar'", RatingBar.class);
    target.activityNameTextView = Utils.findRequiredViewAsType(source, R.id.cyrovia_activity_name, "field 'activityNameTextView'", TextView.class);
    target.optionNameTextView = Utils.findRequiredViewAsType(source, R.id.cyrovia_activity_option_name, "field 'optionNameTextView'", TextView.class);
    target.numAndTypeOfPassengersTextView = Utils.findRequiredViewAsType(source, R.id.num_and_type_of_passengers, "field 'numAndTypeOfPassengersTextView'", TextView.class);
    target.selectedDateTextView = Utils.findRequiredViewAsType(source, R.id.selected_activity_date, "field 'selectedDateTextView'", TextView.class);
    target.policiesTextView = Utils.findRequiredViewAsType(source, R.id.cyrovia_activity_policies, "field 'policiesTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivitiesCheckoutMainFragment target = this.target;
    // A second unbind call throws here, because the first call sets target to null before it
    // clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starsLevelRatingBar = null;
    target.activityNameTextView = null;
    target.optionNameTextView = null;
    target.numAndTypeOfPassengersTextView = null;
    target.selectedDateTextView = null;
    target.policiesTextView = null;
  }
}
