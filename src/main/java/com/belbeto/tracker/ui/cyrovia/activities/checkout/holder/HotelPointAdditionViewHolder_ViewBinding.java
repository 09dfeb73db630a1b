/*
 * Wires the hotel point row's container, question label and value field, and clears all three on
 * unbind.
 */
package com.belbeto.tracker.ui.cyrovia.activities.checkout.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class HotelPointAdditionViewHolder_ViewBinding implements Unbinder {
  public HotelPointAdditionViewHolder target;

  public HotelPointAdditionViewHolder_ViewBinding(HotelPointAdditionViewHolder target,
      View source) {
    this.target = target;

    // The container is looked up as a plain ViewGroup, because the holder only toggles its
    // visibility.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", EditText.class);
  }

  @Override
  public void unbind() {
    HotelPointAdditionViewHolder target = this.target;
    // Throws if bindings were already cleared; the target is nulled before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.question = null;
    target.value = null;
  }
}
