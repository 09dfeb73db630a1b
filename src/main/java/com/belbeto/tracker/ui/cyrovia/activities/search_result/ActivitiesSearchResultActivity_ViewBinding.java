/*
 * Binds three views of the search result screen to its public fields. findRequiredViewAsType
 * throws when an id is missing or has the wrong type. unbind nulls the fields and drops the
 * target, so a second unbind throws IllegalStateException.
 */
package com.belbeto.tracker.ui.cyrovia.activities.search_result;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ActivitiesSearchResultActivity_ViewBinding implements Unbinder {
  public ActivitiesSearchResultActivity target;

  public ActivitiesSearchResultActivity_ViewBinding(ActivitiesSearchResultActivity target,
      View source) {
    this.target = target;

    target.activityResultHeaderTitle = Utils.findRequiredViewAsType(source, R.id.activity_result_header_title, "field 'activityResultHeaderTitle'", TextView.class);
    target.activityResultFromDateToDate = Utils.findRequiredViewAsType(source, R.id.activity_result_from_date_to_date, "field 'activityResultFromDateToDate'", TextView.class);
    target.activityListRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_list_recycler_view, "field 'activityListRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivitiesSearchResultActivity target = this.target;
    // The target is cleared before the fields are nulled, so only the first unbind reaches them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityResultHeaderTitle = null;
    target.activityResultFromDateToDate = null;
    target.activityListRecyclerView = null;
  }
}
