/*
 * Looks up each required view of a program row by id, stores it in the matching
 * CarProgramsViewHolder field, and clears those fields in unbind. findRequiredViewAsType fails
 * when an id is missing or a view has another type, so the row layout must contain all six ids.
 */
package com.belbeto.tracker.ui.cyrovia.cars.detail.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CarProgramsViewHolder_ViewBinding implements Unbinder {
  public CarProgramsViewHolder target;

  public CarProgramsViewHolder_ViewBinding(CarProgramsViewHolder target, View source) {
    this.target = target;

    // The radio button is looked up but not stored, so the layout must still contain it for
    // binding to succeed.
    Utils.findRequiredViewAsType(source, R.id.car_program_radio_button, "field 'radio'", RadioButton.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.car_program_name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.car_program_description, "field 'description'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.car_program_price, "field 'price'", TextView.class);
    target.detailsButton = Utils.findRequiredViewAsType(source, R.id.view_car_program_details_button, "field 'detailsButton'", TextView.class);
    target.carDetail = Utils.findRequiredViewAsType(source, R.id.car_detail, "field 'carDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarProgramsViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.description = null;
    target.price = null;
    target.detailsButton = null;
    target.carDetail = null;
  }
}
