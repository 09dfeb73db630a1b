/*
 * Fills the procedure id and state fields of a ProcedurePerformedViewHolder from its row view when
 * constructed, checking both the id and the view type for each lookup. unbind nulls both fields
 * again.
 */
package com.belbeto.tracker.ui.cyrovia.taxfree.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ProcedurePerformedViewHolder_ViewBinding implements Unbinder {
  public ProcedurePerformedViewHolder target;

  public ProcedurePerformedViewHolder_ViewBinding(ProcedurePerformedViewHolder target, View source) {
    this.target = target;

    target.procedureId = Utils.findRequiredViewAsType(source, R.id.procedure_id, "field 'procedureId'", TextView.class);
    target.procedureState = Utils.findRequiredViewAsType(source, R.id.procedure_state, "field 'procedureState'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcedurePerformedViewHolder target = this.target;
    // Throws on a second call, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.procedureId = null;
    target.procedureState = null;
  }
}
