/*
 * Connects each @BindView field of CarProgramsAndPriceFragment to its view in the inflated layout
 * and clears those fields in unbind. Each lookup goes through findRequiredViewAsType, which throws
 * when the id is absent or the view has another class and names the field in its message. The
 * layout must therefore hold all eight views. ButterKnife.bind in the fragment's onCreateView
 * creates this object.
 */
package com.belbeto.tracker.ui.cyrovia.cars.detail.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CarProgramsAndPriceFragment_ViewBinding implements Unbinder {
  public CarProgramsAndPriceFragment target;

  /**
   * target is kept so that unbind can clear the same fragment's fields later.
   */
  public CarProgramsAndPriceFragment_ViewBinding(CarProgramsAndPriceFragment target, View source) {
    this.target = target;

    // The type given to each lookup must match the field's declared type, or the cast check
    // throws.
    target.carProgramsRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_programs_recycler_view, "field 'carProgramsRecyclerView'", RecyclerView.class);
    target.carPricePerDayTextView = Utils.findRequiredViewAsType(source, R.id.car_price_per_day, "field 'carPricePerDayTextView'", TextView.class);
    target.carPriceNDaysTitleTextView = Utils.findRequiredViewAsType(source, R.id.car_price_n_days, "field 'carPriceNDaysTitleTextView'", TextView.class);
    target.carPriceNDaysContentTextView = Utils.findRequiredViewAsType(source, R.id.car_price_n_days_content, "field 'carPriceNDaysContentTextView'", TextView.class);
    target.taxesContentTextView = Utils.findRequiredViewAsType(source, R.id.taxes_content, "field 'taxesContentTextView'", TextView.class);
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPriceTextView'", TextView.class);
    target.mandatoryFeesPriceTextView = Utils.findRequiredViewAsType(source, R.id.mandatory_fees_price, "field 'mandatoryFeesPriceTextView'", TextView.class);
    target.mandatoryFeesContainer = Utils.findRequiredViewAsType(source, R.id.mandatory_fees_container, "field 'mandatoryFeesContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarProgramsAndPriceFragment target = this.target;
    // Clearing target first makes unbind one-shot; a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old layout's views, so they are
    // not kept once the view is gone.
    target.carProgramsRecyclerView = null;
    target.carPricePerDayTextView = null;
    target.carPriceNDaysTitleTextView = null;
    target.carPriceNDaysContentTextView = null;
    target.taxesContentTextView = null;
    target.totalPriceTextView = null;
    target.mandatoryFeesPriceTextView = null;
    target.mandatoryFeesContainer = null;
  }
}
