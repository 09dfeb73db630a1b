/*
 * Fills the view fields of a TrackerArrayAdapter row holder from a row view and clears them again.
 * The constructor looks up each id under source and assigns the matching field, failing at once if
 * an id is absent or of the wrong class. unbind nulls the same fields and may be called only once.
 */
package com.belbeto.tracker.ui.trackers.list;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class TrackerArrayAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being populated. unbind clears it and uses its null value to reject a second call.
   */
  public TrackerArrayAdapter.ViewHolder target;

  /**
   * source is the inflated row, searched for each id below.
   */
  public TrackerArrayAdapter$ViewHolder_ViewBinding(TrackerArrayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.airline = Utils.findRequiredViewAsType(source, R.id.airline, "field 'airline'", TextView.class);
    // The id bubble_notifications is bound to the field spelled bubble_notificacions. It must be a
    // Button, since the adapter sets its text, visibility and click listener.
    target.bubble_notificacions = Utils.findRequiredViewAsType(source, R.id.bubble_notifications, "field 'bubble_notificacions'", Button.class);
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
    target.shared_by = Utils.findRequiredViewAsType(source, R.id.shared_by, "field 'shared_by'", TextView.class);
    // status is a TextView here, and the adapter fills it with a string resource looked up by
    // name.
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  public void unbind() {
    TrackerArrayAdapter.ViewHolder target = this.target;
    // Reached on a repeated unbind, when target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the holder keeps no views alive after unbinding.
    target.airline = null;
    target.bubble_notificacions = null;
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
    target.shared_by = null;
    target.status = null;
  }
}
