/*
 * Binds the activity's view fields to views found by id under a source view, and clears them again
 * on unbind. The constructor fills all five fields at once; unbind can run only once per binding,
 * and afterwards the activity no longer holds these views.
 */
package com.belbeto.tracker.ui.trackers.timelog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class TrackerTimeLogActivity_ViewBinding implements Unbinder {
  public TrackerTimeLogActivity target;

  public TrackerTimeLogActivity_ViewBinding(TrackerTimeLogActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. The quoted field name
    // only labels the error raised when the view is missing or has another type.
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmptyText'", TextView.class);
    target.mLastUpdate = Utils.findRequiredViewAsType(source, R.id.last_update_text, "field 'mLastUpdate'", TextView.class);
    target.mAirlineHeader = Utils.findRequiredViewAsType(source, R.id.airline_header, "field 'mAirlineHeader'", TextView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.mStatusesListView = Utils.findRequiredViewAsType(source, R.id.statuses_list, "field 'mStatusesListView'", ListView.class);
  }

  @Override
  public void unbind() {
    TrackerTimeLogActivity target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyText = null;
    target.mLastUpdate = null;
    target.mAirlineHeader = null;
    target.swipeContainer = null;
    target.mStatusesListView = null;
  }
}
