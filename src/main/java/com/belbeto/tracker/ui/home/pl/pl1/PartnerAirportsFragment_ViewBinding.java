/*
 * Connects the fragment's view fields to the inflated layout and later clears them. The
 * constructor looks up each id under the given root and stores the typed view on the target, and
 * unbind nulls those same fields once.
 */
package com.belbeto.tracker.ui.home.pl.pl1;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class PartnerAirportsFragment_ViewBinding implements Unbinder {
  public PartnerAirportsFragment target;

  /**
   * Utils.findRequiredViewAsType throws if an id is missing or its view has another type, and the
   * quoted field name goes into that error message.
   */
  public PartnerAirportsFragment_ViewBinding(PartnerAirportsFragment target, View source) {
    this.target = target;

    target.mLastAirports = Utils.findRequiredViewAsType(source, R.id.last_destinies_list, "field 'mLastAirports'", RecyclerView.class);
    target.mAirports = Utils.findRequiredViewAsType(source, R.id.airport_list, "field 'mAirports'", RecyclerView.class);
    target.lastAirportsLayout = Utils.findRequiredViewAsType(source, R.id.last_airport_searched, "field 'lastAirportsLayout'", LinearLayout.class);
    target.mSearchAirport = Utils.findRequiredViewAsType(source, R.id.airport_search, "field 'mSearchAirport'", EditText.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'mSearchLayout'", LinearLayout.class);
    target.lastAirportsGroupText = Utils.findRequiredViewAsType(source, R.id.last_airports_group_text, "field 'lastAirportsGroupText'", TextView.class);
    target.AirportsGroupText = Utils.findRequiredViewAsType(source, R.id.airports_group_text, "field 'AirportsGroupText'", TextView.class);
  }

  @Override
  public void unbind() {
    PartnerAirportsFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding is cleared at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLastAirports = null;
    target.mAirports = null;
    target.lastAirportsLayout = null;
    target.mSearchAirport = null;
    target.mSearchLayout = null;
    target.lastAirportsGroupText = null;
    target.AirportsGroupText = null;
  }
}
