/*
 * Looks up the activity's list, progress bar and empty-message views by id in a root view and
 * writes them into the activity's fields. Each lookup fails if the view is missing or of another
 * type. unbind clears the three fields again.
 */
package com.belbeto.tracker.ui.contacts;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public class ContactListActivity_ViewBinding implements Unbinder {
  public ContactListActivity target;

  public ContactListActivity_ViewBinding(ContactListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.contacts_list, "field 'mRecyclerView'", FastScrollRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noContactsMessage = Utils.findRequiredViewAsType(source, R.id.no_contacts_message, "field 'noContactsMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactListActivity target = this.target;
    // Only one unbind is allowed, because the target is forgotten on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.progressBar = null;
    target.noContactsMessage = null;
  }
}
