/*
 * Connects the dialog's annotated date fields and button to views in an inflated layout and clears
 * them again. The constructor looks up each required id in the source view and checks its type.
 * unbind nulls the fields once, and a second call throws IllegalStateException because target is
 * already null.
 */
package com.belbeto.tracker.ui.cyrovia.activities.detail.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class PickUpDatesDetailDialogFragment_ViewBinding implements Unbinder {
  public PickUpDatesDetailDialogFragment target;

  public PickUpDatesDetailDialogFragment_ViewBinding(PickUpDatesDetailDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup also checks that the view is an EditText or Button, so a layout with another
    // widget type under one of these ids fails when binding.
    target.fromDateTextView = Utils.findRequiredViewAsType(source, R.id.date_from, "field 'fromDateTextView'", EditText.class);
    target.fromDateTextViewHidden = Utils.findRequiredViewAsType(source, R.id.date_from_hidden, "field 'fromDateTextViewHidden'", EditText.class);
    target.toDateTextView = Utils.findRequiredViewAsType(source, R.id.date_to, "field 'toDateTextView'", EditText.class);
    target.toDateTextViewHidden = Utils.findRequiredViewAsType(source, R.id.date_to_hidden, "field 'toDateTextViewHidden'", EditText.class);
    target.updateDates = Utils.findRequiredViewAsType(source, R.id.update_dates, "field 'updateDates'", Button.class);
  }

  @Override
  public void unbind() {
    PickUpDatesDetailDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fromDateTextView = null;
    target.fromDateTextViewHidden = null;
    target.toDateTextView = null;
    target.toDateTextViewHidden = null;
    target.updateDates = null;
  }
}
