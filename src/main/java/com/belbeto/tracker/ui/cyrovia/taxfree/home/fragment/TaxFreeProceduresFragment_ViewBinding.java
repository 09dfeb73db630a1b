/*
 * Binds the list, empty-message and progress bar fields of TaxFreeProceduresFragment from its
 * inflated view by id and expected type. unbind nulls them again so the fragment stops holding
 * those views.
 */
package com.belbeto.tracker.ui.cyrovia.taxfree.home.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class TaxFreeProceduresFragment_ViewBinding implements Unbinder {
  public TaxFreeProceduresFragment target;

  public TaxFreeProceduresFragment_ViewBinding(TaxFreeProceduresFragment target, View source) {
    this.target = target;

    // The activity's show methods toggle these three fields, so a missing id fails here rather
    // than later in those methods.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.procedures_performed_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noProceduresAvailableContent = Utils.findRequiredViewAsType(source, R.id.tax_free_no_procedures_available_content, "field 'noProceduresAvailableContent'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TaxFreeProceduresFragment target = this.target;
    // Unbinding a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noProceduresAvailableContent = null;
    target.progressBar = null;
  }
}
