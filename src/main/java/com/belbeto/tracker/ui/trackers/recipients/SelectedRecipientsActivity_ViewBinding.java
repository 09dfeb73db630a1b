/*
 * Connects SelectedRecipientsActivity's recycler view and floating button fields to views found by
 * id in a source view, and clears them again in unbind, following ButterKnife's Unbinder contract.
 */
package com.belbeto.tracker.ui.trackers.recipients;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SelectedRecipientsActivity_ViewBinding implements Unbinder {
  public SelectedRecipientsActivity target;

  public SelectedRecipientsActivity_ViewBinding(SelectedRecipientsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.selected_recipients_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.addRecipientFab = Utils.findRequiredViewAsType(source, R.id.add_recipients_fab, "field 'addRecipientFab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    SelectedRecipientsActivity target = this.target;
    // The first unbind sets target to null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.addRecipientFab = null;
  }
}
