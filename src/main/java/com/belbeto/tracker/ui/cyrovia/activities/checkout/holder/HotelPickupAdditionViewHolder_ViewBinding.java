/*
 * Wires the hotel pickup row's question label and options Spinner, and clears both on unbind.
 */
package com.belbeto.tracker.ui.cyrovia.activities.checkout.holder;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class HotelPickupAdditionViewHolder_ViewBinding implements Unbinder {
  public HotelPickupAdditionViewHolder target;

  public HotelPickupAdditionViewHolder_ViewBinding(HotelPickupAdditionViewHolder target,
      View source) {
    this.target = target;

    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", Spinner.class);
  }

  @Override
  public void unbind() {
    HotelPickupAdditionViewHolder target = this.target;
    // Guards against a double unbind by checking the target, which the first call sets to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.options = null;
  }
}
