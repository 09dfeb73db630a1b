/*
 * Looks up the six views of a passenger row (type-and-number label, first and last name, home and
 * mobile phone, optional-info title) in source and stores them on the holder's fields, then nulls
 * them again on unbind. The constructor must run before the holder's fields are read, and unbind
 * may run only once per binding.
 */
package com.belbeto.tracker.ui.cyrovia.activities.checkout.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class PassengerViewHolder_ViewBinding implements Unbinder {
  public PassengerViewHolder target;

  public PassengerViewHolder_ViewBinding(PassengerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view there is of another class,
    // and the quoted text names the field in that error.
    target.passengerTypeAndNumber = Utils.findRequiredViewAsType(source, R.id.passenger_type_and_number, "field 'passengerTypeAndNumber'", TextView.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last, "field 'lastName'", EditText.class);
    target.homePhoneNumber = Utils.findRequiredViewAsType(source, R.id.home_phone_number, "field 'homePhoneNumber'", EditText.class);
    target.mobilePhoneNumber = Utils.findRequiredViewAsType(source, R.id.mobile_phone_number, "field 'mobilePhoneNumber'", EditText.class);
    target.passengerOptionalInfoTitle = Utils.findRequiredViewAsType(source, R.id.passenger_optional_info_title, "field 'passengerOptionalInfoTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PassengerViewHolder target = this.target;
    // Clearing this.target before the fields are nulled makes a second unbind call fail here
    // rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passengerTypeAndNumber = null;
    target.firstName = null;
    target.lastName = null;
    target.homePhoneNumber = null;
    target.mobilePhoneNumber = null;
    target.passengerOptionalInfoTitle = null;
  }
}
