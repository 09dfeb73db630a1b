/*
 * Assigns the buy button of a CarRentalDetailsActivity from its root view by id, requiring a
 * Button there. On unbind it nulls the button, throwing if the binding was already cleared.
 */
package com.belbeto.tracker.ui.cyrovia.cars.detail;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CarRentalDetailsActivity_ViewBinding implements Unbinder {
  public CarRentalDetailsActivity target;

  public CarRentalDetailsActivity_ViewBinding(CarRentalDetailsActivity target, View source) {
    this.target = target;

    target.buyButton = Utils.findRequiredViewAsType(source, R.id.buy_button, "field 'buyButton'", Button.class);
  }

  @Override
  public void unbind() {
    CarRentalDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyButton = null;
  }
}
