/*
 * Binds ContentFragment's title TextView from its inflated view by id and clears the reference
 * again on unbind.
 */
package com.belbeto.tracker.ui.home.mega_screen.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ContentFragment_ViewBinding implements Unbinder {
  public ContentFragment target;

  @UiThread
  public ContentFragment_ViewBinding(ContentFragment target, View source) {
    this.target = target;

    // The lookup is required, so binding fails with the quoted field description if travel_tittle
    // is missing or is not a TextView.
    target.mPrincipalTextView = Utils.findRequiredViewAsType(source, R.id.travel_tittle, "field 'mPrincipalTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentFragment target = this.target;
    // target is nulled before the field is cleared, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrincipalTextView = null;
  }
}
