/*
 * Connects the four views of TaxFreeInstructionsFragment to its fields. The constructor finds each
 * view in the inflated layout by id and checks its type, including the third-party MarkdownView,
 * and unbind sets the fields back to null.
 */
package com.belbeto.tracker.ui.cyrovia.taxfree.home.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

import us.feras.mdv.MarkdownView;

public class TaxFreeInstructionsFragment_ViewBinding implements Unbinder {
  public TaxFreeInstructionsFragment target;

  public TaxFreeInstructionsFragment_ViewBinding(TaxFreeInstructionsFragment target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the field, if the layout lacks the id or holds a view of
    // another type there.
    target.instructionsContent = Utils.findRequiredViewAsType(source, R.id.tax_free_instructions_content, "field 'instructionsContent'", MarkdownView.class);
    target.noInstructionsAvailableContent = Utils.findRequiredViewAsType(source, R.id.tax_free_no_instructions_available_content, "field 'noInstructionsAvailableContent'", TextView.class);
    target.startProcedureButton = Utils.findRequiredViewAsType(source, R.id.start_procedure_button, "field 'startProcedureButton'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TaxFreeInstructionsFragment target = this.target;
    // Guards against unbinding twice: the first call empties target, so the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.instructionsContent = null;
    target.noInstructionsAvailableContent = null;
    target.startProcedureButton = null;
    target.progressBar = null;
  }
}
