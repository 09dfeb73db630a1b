/*
 * Looks up the city text view of a SuraCityViewHolder by id and type when built, and nulls that
 * field again on unbind.
 */
package com.belbeto.tracker.ui.cyrovia.sura.search.adapter.citys;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class SuraCityViewHolder_ViewBinding implements Unbinder {
  public SuraCityViewHolder target;

  public SuraCityViewHolder_ViewBinding(SuraCityViewHolder target, View source) {
    this.target = target;

    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city_sura, "field 'tvCity'", TextView.class);
  }

  @Override
  public void unbind() {
    SuraCityViewHolder target = this.target;
    // Target is cleared first, so a repeat unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
  }
}
