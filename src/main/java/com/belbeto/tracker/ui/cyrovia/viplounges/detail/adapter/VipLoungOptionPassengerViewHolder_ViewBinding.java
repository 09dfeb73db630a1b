/*
 * Fills the four view fields of a passenger price holder from a source view by id, and sets them
 * back to null in unbind; each binding object can be unbound only once.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.detail.adapter;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class VipLoungOptionPassengerViewHolder_ViewBinding implements Unbinder {
  public VipLoungOptionPassengerViewHolder target;

  public VipLoungOptionPassengerViewHolder_ViewBinding(
      VipLoungOptionPassengerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another class, so
    // the price row layout must contain all four views with these types.
    target.tvUnitType = Utils.findRequiredViewAsType(source, R.id.tv_unit_type, "field 'tvUnitType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPrice'", TextView.class);
    target.tvAgeInfo = Utils.findRequiredViewAsType(source, R.id.tv_ages_unit_type, "field 'tvAgeInfo'", TextView.class);
    target.numberUnit = Utils.findRequiredViewAsType(source, R.id.sp_number_Unit, "field 'numberUnit'", Spinner.class);
  }

  @Override public void unbind() {
    VipLoungOptionPassengerViewHolder target = this.target;
    // Because target is set to null on the first unbind, any later call throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnitType = null;
    target.tvPrice = null;
    target.tvAgeInfo = null;
    target.numberUnit = null;
  }
}
