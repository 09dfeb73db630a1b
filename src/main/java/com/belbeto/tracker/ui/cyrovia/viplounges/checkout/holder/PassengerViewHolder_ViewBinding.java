/*
 * Assigns the label and the two name EditTexts of a PassengerViewHolder from its item view and
 * sets them back to null on unbind. The constructor throws IllegalStateException when any of the
 * three ids is missing from source. unbind throws if it is called after target has already been
 * cleared.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.checkout.holder;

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

    target.passengerTypeAndNumber = Utils.findRequiredViewAsType(source, R.id.passenger_type_and_number, "field 'passengerTypeAndNumber'", TextView.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last, "field 'lastName'", EditText.class);
  }

  @Override
  public void unbind() {
    PassengerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passengerTypeAndNumber = null;
    target.firstName = null;
    target.lastName = null;
  }
}
