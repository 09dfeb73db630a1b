/*
 * Binds the header's label from source and clears it on unbind, which throws if called twice.
 */
package com.belbeto.tracker.ui.cyrovia.activities.search_result.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class FromToAirportHeaderViewHolder_ViewBinding implements Unbinder {
  public FromToAirportHeaderViewHolder target;

  public FromToAirportHeaderViewHolder_ViewBinding(FromToAirportHeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no TextView with this id.
    target.label = Utils.findRequiredViewAsType(source, R.id.from_to_airport_label, "field 'label'", TextView.class);
  }

  @Override
  public void unbind() {
    FromToAirportHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind fail at the check above.
    this.target = null;

    target.label = null;
  }
}
