/*
 * Looks up the flight fragment's flight number and destination EditTexts by id into its fields,
 * and clears them in unbind. A missing id or a wrong view type makes the lookup fail with the
 * quoted field name.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.checkout.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CyvaLorCheckoutFlightInfoFragment_ViewBinding implements Unbinder {
  public CyvaLorCheckoutFlightInfoFragment target;

  public CyvaLorCheckoutFlightInfoFragment_ViewBinding(
      CyvaLorCheckoutFlightInfoFragment target, View source) {
    this.target = target;

    target.flightNumber = Utils
        .findRequiredViewAsType(source, R.id.flight_no, "field 'flightNumber'", EditText.class);
    target.destination = Utils
        .findRequiredViewAsType(source, R.id.destination, "field 'destination'", EditText.class);
  }

  @Override
  public void unbind() {
    CyvaLorCheckoutFlightInfoFragment target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flightNumber = null;
    target.destination = null;
  }
}
