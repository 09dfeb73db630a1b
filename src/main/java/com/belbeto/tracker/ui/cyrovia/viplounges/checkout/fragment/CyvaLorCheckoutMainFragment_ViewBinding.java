/*
 * Connects the seven view fields of CyvaLorCheckoutMainFragment to a view tree and later releases
 * them. The constructor looks up each id in source and assigns the cast view to the matching
 * field, and unbind sets them all back to null. The fragment is held in target so that unbind
 * knows which object to clear.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.checkout.fragment;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CyvaLorCheckoutMainFragment_ViewBinding implements Unbinder {
  public CyvaLorCheckoutMainFragment target;

  public CyvaLorCheckoutMainFragment_ViewBinding(CyvaLorCheckoutMainFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent from source, and a wrong view class fails the cast, so the layout must contain every
    // id with the expected type.
    target.starsLevelRatingBar = Utils.findRequiredViewAsType(source, R.id.cyrovia_activity_stars_level, "field 'starsLevelRatingBar'", RatingBar.class);
    target.loungeNameTextView = Utils.findRequiredViewAsType(source, R.id.cyrovia_activity_name, "field 'loungeNameTextView'", TextView.class);
    target.optionNameTextView = Utils.findRequiredViewAsType(source, R.id.cyrovia_activity_option_name, "field 'optionNameTextView'", TextView.class);
    target.numAndTypeOfPassengersTextView = Utils.findRequiredViewAsType(source, R.id.num_and_type_of_passengers, "field 'numAndTypeOfPassengersTextView'", TextView.class);
    target.selectedDateTextView = Utils.findRequiredViewAsType(source, R.id.selected_activity_date, "field 'selectedDateTextView'", TextView.class);
    target.selectedHourTextView = Utils.findRequiredViewAsType(source, R.id.selected_activity_hour, "field 'selectedHourTextView'", TextView.class);
    target.policiesTextView = Utils.findRequiredViewAsType(source, R.id.cyrovia_activity_policies, "field 'policiesTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CyvaLorCheckoutMainFragment target = this.target;
    // target doubles as a flag: after the first unbind it is null, so a second call throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starsLevelRatingBar = null;
    target.loungeNameTextView = null;
    target.optionNameTextView = null;
    target.numAndTypeOfPassengersTextView = null;
    target.selectedDateTextView = null;
    target.selectedHourTextView = null;
    target.policiesTextView = null;
  }
}
