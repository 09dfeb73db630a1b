/*
 * Looks up the airport detail screen's views in an inflated layout through ButterKnife's Utils,
 * one required lookup per id, and implements Unbinder so the binding can be released. Each lookup
 * fails at once with an exception naming the field when the id is absent or the view has another
 * type. The found views are held in local variables of the constructor, and unbind only flips a
 * flag.
 */
package com.belbeto.tracker.ui.airports.detail;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.view.circleprogress.ArcProgress;

public class AirportDetailFragment_ViewBinding implements Unbinder {
  /**
   * False until the first unbind call; it is the only state this binding keeps.
   */
  private boolean unbound;

  /**
   * source must be the inflated detail layout; lookups run top to bottom, so the first missing or
   * mistyped id stops construction and the views after it are never looked up.
   */
  public AirportDetailFragment_ViewBinding(AirportDetailFragment target, View source) {
    Button bubbleNotifications = Utils.findRequiredViewAsType(source, R.id.bubble_notifications, "field 'bubbleNotifications'", Button.class);
    RecyclerView mRecyclerView = Utils.findRequiredViewAsType(source, R.id.airport_services_list, "field 'mRecyclerView'", RecyclerView.class);
    TextView airportHeader = Utils.findRequiredViewAsType(source, R.id.airport_header, "field 'airportHeader'", TextView.class);
    TextView location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    TextView currentDate = Utils.findRequiredViewAsType(source, R.id.current_date, "field 'currentDate'", TextView.class);
    TextView year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
    TextView dayName = Utils.findRequiredViewAsType(source, R.id.day, "field 'dayName'", TextView.class);
    TextView currentTime = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'currentTime'", TextView.class);
    TextView countryCodeTime = Utils.findRequiredViewAsType(source, R.id.country_code_time, "field 'countryCodeTime'", TextView.class);
    // The eight ArcProgress views come from ids arc_progress1 through arc_progress8, and which
    // numbered id feeds which delay, count or trend gauge is fixed only by these lines, so
    // renumbering the layout ids has to be mirrored here.
    ArcProgress delayIndexAverageDelayArc = Utils.findRequiredViewAsType(source, R.id.arc_progress1, "field 'delayIndexAverageDelayArc'", ArcProgress.class);
    TextView averageDelayText = Utils.findRequiredViewAsType(source, R.id.averageDelayText, "field 'averageDelayText'", TextView.class);
    ArcProgress delayIndexDelayedFlightsArc = Utils.findRequiredViewAsType(source, R.id.arc_progress2, "field 'delayIndexDelayedFlightsArc'", ArcProgress.class);
    ArcProgress delayIndexCancelledFlightsArc = Utils.findRequiredViewAsType(source, R.id.arc_progress3, "field 'delayIndexCancelledFlightsArc'", ArcProgress.class);
    ArcProgress delayIndexTrendArc = Utils.findRequiredViewAsType(source, R.id.arc_progress4, "field 'delayIndexTrendArc'", ArcProgress.class);
    ArcProgress trackedArc = Utils.findRequiredViewAsType(source, R.id.arc_progress5, "field 'trackedArc'", ArcProgress.class);
    ArcProgress delayedArc = Utils.findRequiredViewAsType(source, R.id.arc_progress6, "field 'delayedArc'", ArcProgress.class);
    ArcProgress cancelledArc = Utils.findRequiredViewAsType(source, R.id.arc_progress7, "field 'cancelledArc'", ArcProgress.class);
    ArcProgress onTimeArc = Utils.findRequiredViewAsType(source, R.id.arc_progress8, "field 'onTimeArc'", ArcProgress.class);
    TextView address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    TextView trend = Utils.findRequiredViewAsType(source, R.id.trend, "field 'trend'", TextView.class);
    TextView utc = Utils.findRequiredViewAsType(source, R.id.utc, "field 'utc'", TextView.class);
    TextView airportCode = Utils.findRequiredViewAsType(source, R.id.airport_code, "field 'airportCode'", TextView.class);
    TextView callTitle = Utils.findRequiredViewAsType(source, R.id.call_title, "field 'callTitle'", TextView.class);
    // Both containers are looked up as RelativeLayout; if the layout changes either to another
    // ViewGroup type, construction throws.
    RelativeLayout localTimeContainer = Utils.findRequiredViewAsType(source, R.id.local_time_container, "field 'localTimeContainer'", RelativeLayout.class);
    RelativeLayout localDateContainer = Utils.findRequiredViewAsType(source, R.id.local_date_container, "field 'localDateContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Calls after the first throw IllegalStateException.
    if (unbound) throw new IllegalStateException("Bindings already cleared.");
    // The flag is set only after the check, so the first call passes and each later call reaches
    // the throw above.
    unbound = true;
  }
}
