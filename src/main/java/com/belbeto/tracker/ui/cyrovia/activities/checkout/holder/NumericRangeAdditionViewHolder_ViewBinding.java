/*
 * Wires the range row's question label and its min, max and value fields, and clears all four on
 * unbind.
 */
package com.belbeto.tracker.ui.cyrovia.activities.checkout.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class NumericRangeAdditionViewHolder_ViewBinding implements Unbinder {
  public NumericRangeAdditionViewHolder target;

  public NumericRangeAdditionViewHolder_ViewBinding(NumericRangeAdditionViewHolder target,
      View source) {
    this.target = target;

    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    // The ids min_value and max_value map to minValue and maxValue; each must exist as an EditText
    // in source.
    target.minValue = Utils.findRequiredViewAsType(source, R.id.min_value, "field 'minValue'", EditText.class);
    target.maxValue = Utils.findRequiredViewAsType(source, R.id.max_value, "field 'maxValue'", EditText.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", EditText.class);
  }

  @Override
  public void unbind() {
    NumericRangeAdditionViewHolder target = this.target;
    // Throws on a repeated unbind; target is nulled before the four fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.minValue = null;
    target.maxValue = null;
    target.value = null;
  }
}
