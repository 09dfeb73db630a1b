/*
 * Wires the numeric row's question label and value field, and clears both on unbind.
 */
package com.belbeto.tracker.ui.cyrovia.activities.checkout.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class NumericAdditionViewHolder_ViewBinding implements Unbinder {
  public NumericAdditionViewHolder target;

  public NumericAdditionViewHolder_ViewBinding(NumericAdditionViewHolder target, View source) {
    this.target = target;

    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", EditText.class);
  }

  @Override
  public void unbind() {
    NumericAdditionViewHolder target = this.target;
    // Throws on a second unbind, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.value = null;
  }
}
