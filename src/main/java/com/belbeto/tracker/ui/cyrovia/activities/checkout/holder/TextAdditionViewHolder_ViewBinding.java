/*
 * Assigns a TextAdditionViewHolder's question label and answer field from the row view and nulls
 * both on unbind.
 */
package com.belbeto.tracker.ui.cyrovia.activities.checkout.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class TextAdditionViewHolder_ViewBinding implements Unbinder {
  public TextAdditionViewHolder target;

  public TextAdditionViewHolder_ViewBinding(TextAdditionViewHolder target, View source) {
    this.target = target;

    // Throws with the quoted field name if an id is absent or the view found is of another type.
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", EditText.class);
  }

  @Override
  public void unbind() {
    TextAdditionViewHolder target = this.target;
    // Nulling target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.value = null;
  }
}
