/*
 * Connects the fragment's annotated view fields to views in an inflated layout and clears them
 * again. The constructor looks up each required id in the source view and stores the view on the
 * target. unbind nulls those same fields once, and a second call throws IllegalStateException
 * because target is already cleared.
 */
package com.belbeto.tracker.ui.cyrovia.activities.detail.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class OptionDetailsFragment_ViewBinding implements Unbinder {
  public OptionDetailsFragment target;

  public OptionDetailsFragment_ViewBinding(OptionDetailsFragment target, View source) {
    this.target = target;

    // The overlay field is not looked up here; it is set only through setOverlay.
    target.content = Utils.findRequiredView(source, R.id.content_option_detail, "field 'content'");
    target.cancelButton = Utils.findRequiredView(source, R.id.cancel, "field 'cancelButton'");
    target.optionName = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'optionName'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.departureTime = Utils.findRequiredViewAsType(source, R.id.departure_time, "field 'departureTime'", TextView.class);
    target.defaultLanguage = Utils.findRequiredViewAsType(source, R.id.default_language, "field 'defaultLanguage'", TextView.class);
  }

  @Override
  public void unbind() {
    OptionDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.cancelButton = null;
    target.optionName = null;
    target.description = null;
    target.departureTime = null;
    target.defaultLanguage = null;
  }
}
