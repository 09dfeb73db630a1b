/*
 * Binds the airport list activity's nine view fields from its inflated layout through ButterKnife
 * and clears them again on unbind. Each lookup throws if its id is missing or the view has another
 * type, so construction stops at the first mismatch with the fields before it already set.
 */
package com.belbeto.tracker.ui.airports.list;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public class AirportListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it doubles as the flag that makes a second unbind throw.
   */
  public AirportListActivity target;

  public AirportListActivity_ViewBinding(AirportListActivity target, View source) {
    this.target = target;

    // mRecyclerView must be a FastScrollRecyclerView in the layout, not a plain RecyclerView, or
    // this lookup throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.airports_list, "field 'mRecyclerView'", FastScrollRecyclerView.class);
    target.mAirportSearcher = Utils.findRequiredViewAsType(source, R.id.airport_search, "field 'mAirportSearcher'", EditText.class);
    target.airportsLayout = Utils.findRequiredViewAsType(source, R.id.airport_sections, "field 'airportsLayout'", LinearLayout.class);
    target.mLastAirports = Utils.findRequiredViewAsType(source, R.id.last_airport_list, "field 'mLastAirports'", RecyclerView.class);
    target.mNearlyAirportButton = Utils.findRequiredViewAsType(source, R.id.nearly_airport, "field 'mNearlyAirportButton'", LinearLayout.class);
    target.mNearlyAirportLayout = Utils.findRequiredViewAsType(source, R.id.nearly_airports_layout, "field 'mNearlyAirportLayout'", LinearLayout.class);
    target.mNearlyAirports = Utils.findRequiredViewAsType(source, R.id.nearly_airports_list, "field 'mNearlyAirports'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'mScrollView'", NestedScrollView.class);
    target.lastAirportsLayout = Utils.findRequiredViewAsType(source, R.id.last_airport_layout, "field 'lastAirportsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AirportListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the activity no longer holds its views; reading any of them after
    // unbind gives null.
    target.mRecyclerView = null;
    target.mAirportSearcher = null;
    target.airportsLayout = null;
    target.mLastAirports = null;
    target.mNearlyAirportButton = null;
    target.mNearlyAirportLayout = null;
    target.mNearlyAirports = null;
    target.mScrollView = null;
    target.lastAirportsLayout = null;
  }
}
