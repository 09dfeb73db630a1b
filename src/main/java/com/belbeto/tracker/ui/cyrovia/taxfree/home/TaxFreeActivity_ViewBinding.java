/*
 * Binds the activity's view pager field by id and type, and clears it again on unbind so the
 * activity no longer refers to that view.
 */
package com.belbeto.tracker.ui.cyrovia.taxfree.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class TaxFreeActivity_ViewBinding implements Unbinder {
  public TaxFreeActivity target;

  public TaxFreeActivity_ViewBinding(TaxFreeActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.tax_free_tabs_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TaxFreeActivity target = this.target;
    // The first unbind clears target, so any repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
