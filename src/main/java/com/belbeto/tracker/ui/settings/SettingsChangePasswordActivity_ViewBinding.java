/*
 * Connects the done and cancel action bar frames of SettingsChangePasswordActivity to views inside
 * a given root, and releases them on unbind.
 */
package com.belbeto.tracker.ui.settings;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class SettingsChangePasswordActivity_ViewBinding implements Unbinder {
  public SettingsChangePasswordActivity target;

  public SettingsChangePasswordActivity_ViewBinding(SettingsChangePasswordActivity target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view is not a FrameLayout.
    target.actionbar_done = Utils.findRequiredViewAsType(source, R.id.actionbar_done, "field 'actionbar_done'", FrameLayout.class);
    target.actionbar_cancel = Utils.findRequiredViewAsType(source, R.id.actionbar_cancel, "field 'actionbar_cancel'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SettingsChangePasswordActivity target = this.target;
    // A second unbind throws because target is already null; nulling the fields afterwards drops
    // the activity's references to both frames.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbar_done = null;
    target.actionbar_cancel = null;
  }
}
