/*
 * Fills and clears the name and image views of one row holder in the VIP hall list adapter. Both
 * lookups under the row view are required and type-checked, and unbind nulls them, throwing
 * IllegalStateException if the binding was already cleared.
 */
package com.belbeto.tracker.ui.airports.services.hallvips;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class AirportServicesHallVipsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AirportServicesHallVipsRecyclerViewAdapter.ViewHolder target;

  public AirportServicesHallVipsRecyclerViewAdapter$ViewHolder_ViewBinding(AirportServicesHallVipsRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    AirportServicesHallVipsRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.image = null;
  }
}
