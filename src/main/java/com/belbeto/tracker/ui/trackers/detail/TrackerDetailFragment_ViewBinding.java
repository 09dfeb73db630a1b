/*
 * Connects a TrackerDetailFragment to the views of its inflated layout and later releases them.
 * The constructor looks up each view by id under source and stores it in a field of the fragment.
 * unbind sets those same fields back to null and drops the reference to the fragment. A binding is
 * meant to be unbound once, and the null check on target turns a second call into an error.
 */
package com.belbeto.tracker.ui.trackers.detail;

import android.view.View;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class TrackerDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public TrackerDetailFragment target;

  /**
   * source must be the root of the inflated layout, or any view containing every id looked up
   * below.
   */
  public TrackerDetailFragment_ViewBinding(TrackerDetailFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is not found under source or
    // the view is not of the given class. The quoted text names the field in that message, so a
    // layout change is reported at bind time instead of leaving a field null.
    ScrollView scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.airline = Utils.findRequiredViewAsType(source, R.id.airline, "field 'airline'", TextView.class);
    target.passenger = Utils.findRequiredViewAsType(source, R.id.passenger, "field 'passenger'", Switch.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.recipients = Utils.findRequiredViewAsType(source, R.id.recipients, "field 'recipients'", TextView.class);
    target.shared_by = Utils.findRequiredViewAsType(source, R.id.shared_by, "field 'shared_by'", TextView.class);
    target.origin_airport_code = Utils.findRequiredViewAsType(source, R.id.origin_airport_code, "field 'origin_airport_code'", TextView.class);
    target.from_city = Utils.findRequiredViewAsType(source, R.id.from_city, "field 'from_city'", TextView.class);
    target.departs_date = Utils.findRequiredViewAsType(source, R.id.departs_date, "field 'departs_date'", TextView.class);
    target.departs_time = Utils.findRequiredViewAsType(source, R.id.departs_time, "field 'departs_time'", TextView.class);
    target.departs_terminal = Utils.findRequiredViewAsType(source, R.id.departs_terminal, "field 'departs_terminal'", TextView.class);
    target.departs_gate = Utils.findRequiredViewAsType(source, R.id.departs_gate, "field 'departs_gate'", TextView.class);
    target.destination_airport_code = Utils.findRequiredViewAsType(source, R.id.destination_airport_code, "field 'destination_airport_code'", TextView.class);
    target.to_city = Utils.findRequiredViewAsType(source, R.id.to_city, "field 'to_city'", TextView.class);
    target.arrives_date = Utils.findRequiredViewAsType(source, R.id.arrives_date, "field 'arrives_date'", TextView.class);
    target.arrives_time = Utils.findRequiredViewAsType(source, R.id.arrives_time, "field 'arrives_time'", TextView.class);
    target.arrives_terminal = Utils.findRequiredViewAsType(source, R.id.arrives_terminal, "field 'arrives_terminal'", TextView.class);
    target.arrives_gate = Utils.findRequiredViewAsType(source, R.id.arrives_gate, "field 'arrives_gate'", TextView.class);
    target.durationText = Utils.findRequiredViewAsType(source, R.id.durationText, "field 'durationText'", TextView.class);
    target.durationPercent = Utils.findRequiredViewAsType(source, R.id.durationPercent, "field 'durationPercent'", TextView.class);
    target.durationSeekBar = Utils.findRequiredViewAsType(source, R.id.durationSeekBar, "field 'durationSeekBar'", SeekBar.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
    // Looked up without a type check, so the baggage container can be any kind of View.
    target.baggageContainer = Utils.findRequiredView(source, R.id.baggageContainer, "field 'baggageContainer'");
    target.baggageValue = Utils.findRequiredViewAsType(source, R.id.baggageValue, "field 'baggageValue'", TextView.class);
    target.last_update_text = Utils.findRequiredViewAsType(source, R.id.last_update_text, "field 'last_update_text'", TextView.class);
  }

  @Override
  public void unbind() {
    TrackerDetailFragment target = this.target;
    // A second call reaches here with target already null and fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the fragment.
    this.target = null;

    // Nulling every bound field lets the fragment outlive its views without keeping them
    // reachable.
    target.airline = null;
    target.passenger = null;
    target.status = null;
    target.recipients = null;
    target.shared_by = null;
    target.origin_airport_code = null;
    target.from_city = null;
    target.departs_date = null;
    target.departs_time = null;
    target.departs_terminal = null;
    target.departs_gate = null;
    target.destination_airport_code = null;
    target.to_city = null;
    target.arrives_date = null;
    target.arrives_time = null;
    target.arrives_terminal = null;
    target.arrives_gate = null;
    target.durationText = null;
    target.durationPercent = null;
    target.durationSeekBar = null;
    target.statusText = null;
    target.baggageContainer = null;
    target.baggageValue = null;
    target.last_update_text = null;
  }
}
