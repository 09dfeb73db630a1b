/*
 * Fills a list row holder's two text views from a row view by id, and releases them on unbind.
 * Unbind works only once per binding.
 */
package com.belbeto.tracker.ui.trackers.timelog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class TrackerTimeLogArrayAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TrackerTimeLogArrayAdapter.ViewHolder target;

  public TrackerTimeLogArrayAdapter$ViewHolder_ViewBinding(TrackerTimeLogArrayAdapter.ViewHolder target, View source) {
    this.target = target;

    target.created = Utils.findRequiredViewAsType(source, R.id.created, "field 'created'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    TrackerTimeLogArrayAdapter.ViewHolder target = this.target;
    // this.target is cleared below, so a repeated unbind reaches this check and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.created = null;
    target.message = null;
  }
}
