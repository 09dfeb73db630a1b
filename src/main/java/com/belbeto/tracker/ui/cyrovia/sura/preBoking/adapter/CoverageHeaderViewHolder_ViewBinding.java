/*
 * Binds the header holder's single title text view from the row view and nulls it again on unbind;
 * a second unbind throws because the target reference is cleared first.
 */
package com.belbeto.tracker.ui.cyrovia.sura.preBoking.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CoverageHeaderViewHolder_ViewBinding implements Unbinder {
  public CoverageHeaderViewHolder target;

  public CoverageHeaderViewHolder_ViewBinding(CoverageHeaderViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_city_sura, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CoverageHeaderViewHolder target = this.target;
    // A null target means unbind already ran, so repeating it is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
