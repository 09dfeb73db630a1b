/*
 * A ButterKnife binding that finds the dialog's four views by id and stores them in the fragment's
 * public fields. The constructor does the lookups, and unbind() clears both the fields and the
 * target.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.detail.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class UpdateParamsDialogFragment_ViewBinding implements Unbinder {
  public UpdateParamsDialogFragment target;

  public UpdateParamsDialogFragment_ViewBinding(UpdateParamsDialogFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not the expected type, so a
    // layout change surfaces when binding runs.
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTextView'", EditText.class);
    target.dateTextViewHidden = Utils.findRequiredViewAsType(source, R.id.date_hidden, "field 'dateTextViewHidden'", EditText.class);
    target.btn_accept = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'btn_accept'", TextView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateParamsDialogFragment target = this.target;
    // A second unbind() call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTextView = null;
    target.dateTextViewHidden = null;
    target.btn_accept = null;
    target.btn_cancel = null;
  }
}
