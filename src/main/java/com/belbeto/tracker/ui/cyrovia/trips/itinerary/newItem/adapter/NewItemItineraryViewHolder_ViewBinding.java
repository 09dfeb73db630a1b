/*
 * Fills and clears the two view fields of NewItemItineraryViewHolder. The constructor looks up the
 * icon and title by resource id, and unbind() sets both back to null, after which this binding
 * can't be used again.
 */
package com.belbeto.tracker.ui.cyrovia.trips.itinerary.newItem.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class NewItemItineraryViewHolder_ViewBinding implements Unbinder {
  public NewItemItineraryViewHolder target;

  public NewItemItineraryViewHolder_ViewBinding(NewItemItineraryViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon_new_itinerary, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_new_itinerary, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NewItemItineraryViewHolder target = this.target;
    // A second unbind() finds target already null and throws, so each binding is cleared once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
  }
}
