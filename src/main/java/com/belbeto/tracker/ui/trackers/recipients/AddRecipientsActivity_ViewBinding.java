/*
 * ButterKnife binding that assigns the activity's recycler view, progress bar and empty-message
 * text view from the inflated layout, and clears them again in unbind.
 */
package com.belbeto.tracker.ui.trackers.recipients;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public class AddRecipientsActivity_ViewBinding implements Unbinder {
  public AddRecipientsActivity target;

  public AddRecipientsActivity_ViewBinding(AddRecipientsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if a view is missing or of the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.add_recipients_recycler_view, "field 'recyclerView'", FastScrollRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noContactsMessage = Utils.findRequiredViewAsType(source, R.id.no_contacts_message, "field 'noContactsMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    AddRecipientsActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.noContactsMessage = null;
  }
}
