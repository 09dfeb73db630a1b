/*
 * Binds the service row holder's name and image views by id; unbind clears them and its own target
 * reference, so a second unbind throws.
 */
package com.belbeto.tracker.ui.airports.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class AirportServicesRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AirportServicesRecyclerViewAdapter.ViewHolder target;

  public AirportServicesRecyclerViewAdapter$ViewHolder_ViewBinding(
      AirportServicesRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    AirportServicesRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns the null check above into the guard against repeated unbinding;
    // the holder fields are then nulled through the local copy.
    this.target = null;

    target.name = null;
    target.image = null;
  }
}
