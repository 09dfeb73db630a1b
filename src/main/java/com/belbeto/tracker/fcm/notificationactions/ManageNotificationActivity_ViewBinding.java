/*
 * Looks up the activity's progress bar in the given root view and assigns it to mProgressBar.
 * unbind clears that field and nulls target first, so a second unbind call throws
 * IllegalStateException.
 */
package com.belbeto.tracker.fcm.notificationactions;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ManageNotificationActivity_ViewBinding implements Unbinder {
  public ManageNotificationActivity target;

  public ManageNotificationActivity_ViewBinding(ManageNotificationActivity target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ManageNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
  }
}
