/*
 * Binds the five views of a passenger row holder from its item view and clears them on unbind.
 * Missing or wrongly typed views make the constructor throw, and unbind throws
 * IllegalStateException if called a second time.
 */
package com.belbeto.tracker.ui.cyrovia.activities.booking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class PassengersAdapter$PassengersViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks these bindings as cleared.
   */
  public PassengersAdapter.PassengersViewHolder target;

  public PassengersAdapter$PassengersViewHolder_ViewBinding(
      PassengersAdapter.PassengersViewHolder target, View source) {
    this.target = target;

    // The ids are looked up in the row's item view, and the quoted field name appears in the error
    // message on failure.
    target.icon_passenger = Utils.findRequiredViewAsType(source, R.id.icon_passenger, "field 'icon_passenger'", ImageView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.mobilePhone = Utils.findRequiredViewAsType(source, R.id.mobile_phone_number, "field 'mobilePhone'", TextView.class);
    target.homePhone = Utils.findRequiredViewAsType(source, R.id.home_phone_number, "field 'homePhone'", TextView.class);
  }

  @Override
  public void unbind() {
    PassengersAdapter.PassengersViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the null check.
    this.target = null;

    target.icon_passenger = null;
    target.type = null;
    target.name = null;
    target.mobilePhone = null;
    target.homePhone = null;
  }
}
