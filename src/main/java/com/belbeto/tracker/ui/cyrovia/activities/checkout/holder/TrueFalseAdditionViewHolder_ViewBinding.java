/*
 * Binds the checkbox found under the question id to a TrueFalseAdditionViewHolder's value field
 * and clears it on unbind.
 */
package com.belbeto.tracker.ui.cyrovia.activities.checkout.holder;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class TrueFalseAdditionViewHolder_ViewBinding implements Unbinder {
  public TrueFalseAdditionViewHolder target;

  public TrueFalseAdditionViewHolder_ViewBinding(TrueFalseAdditionViewHolder target, View source) {
    this.target = target;

    // Throws if that id is missing or the view there is not a CheckBox.
    target.value = Utils.findRequiredViewAsType(source, R.id.question, "field 'value'", CheckBox.class);
  }

  @Override
  public void unbind() {
    TrueFalseAdditionViewHolder target = this.target;
    // Target is nulled first, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.value = null;
  }
}
