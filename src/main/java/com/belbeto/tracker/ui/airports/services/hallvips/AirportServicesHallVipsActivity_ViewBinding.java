/*
 * Binds and clears the three views the VIP hall list activity reads: the list container, the
 * RecyclerView and the empty-list text. Each lookup under source is required and type-checked, and
 * unbind nulls the fields again.
 */
package com.belbeto.tracker.ui.airports.services.hallvips;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class AirportServicesHallVipsActivity_ViewBinding implements Unbinder {
  public AirportServicesHallVipsActivity target;

  public AirportServicesHallVipsActivity_ViewBinding(AirportServicesHallVipsActivity target, View source) {
    this.target = target;

    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.layout_recycler, "field 'contentRecyclerView'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.hallvips_list, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyList, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    AirportServicesHallVipsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing is what makes a repeated unbind hit the check above.
    this.target = null;

    target.contentRecyclerView = null;
    target.mRecyclerView = null;
    target.emptyText = null;
  }
}
