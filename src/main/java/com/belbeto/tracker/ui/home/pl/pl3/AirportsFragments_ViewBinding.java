/*
 * Connects AirportsFragments to its inflated layout. The constructor looks up seven views by id
 * and stores each one in the fragment's public fields, and unbind clears them again.
 * ButterKnife.bind in the fragment finds this class by its name, which is why those fields can be
 * used in onCreateView right after binding.
 */
package com.belbeto.tracker.ui.home.pl.pl3;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class AirportsFragments_ViewBinding implements Unbinder {
  public AirportsFragments target;

  /**
   * Each lookup throws if the id is missing or the view has another type, and the message names
   * the field, so a layout mismatch fails at bind time instead of later.
   */
  public AirportsFragments_ViewBinding(AirportsFragments target, View source) {
    this.target = target;

    target.mLastAirports = Utils.findRequiredViewAsType(source, R.id.last_destinies_list, "field 'mLastAirports'", RecyclerView.class);
    target.autocompleteAirport = Utils.findRequiredViewAsType(source, R.id.autocomplete_airport, "field 'autocompleteAirport'", AutoCompleteTextView.class);
    target.mNearlyAirportsButton = Utils.findRequiredViewAsType(source, R.id.own_location_layout, "field 'mNearlyAirportsButton'", LinearLayout.class);
    target.nearlyAirportsSearchedMessage = Utils.findRequiredViewAsType(source, R.id.nearly_airports_text, "field 'nearlyAirportsSearchedMessage'", TextView.class);
    target.nearlyDestiniesLayoutResult = Utils.findRequiredViewAsType(source, R.id.nearly_airports_layout, "field 'nearlyDestiniesLayoutResult'", LinearLayout.class);
    target.mNearlyAirports = Utils.findRequiredViewAsType(source, R.id.nearly_airports_list, "field 'mNearlyAirports'", RecyclerView.class);
    target.lastAirportsSearchedMessage = Utils.findRequiredViewAsType(source, R.id.last_airports_text, "field 'lastAirportsSearchedMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    AirportsFragments target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so they are not held after
    // the view is gone.
    target.mLastAirports = null;
    target.autocompleteAirport = null;
    target.mNearlyAirportsButton = null;
    target.nearlyAirportsSearchedMessage = null;
    target.nearlyDestiniesLayoutResult = null;
    target.mNearlyAirports = null;
    target.lastAirportsSearchedMessage = null;
  }
}
