/*
 * Binds ManualCarouselFragment's offer pager and block layout from the required ids list and
 * block5_layout, and clears both on unbind.
 */
package com.belbeto.tracker.ui.home.mega_screen.fragments.components;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public class ManualCarouselFragment_ViewBinding implements Unbinder {
  public ManualCarouselFragment target;

  @UiThread
  public ManualCarouselFragment_ViewBinding(ManualCarouselFragment target, View source) {
    this.target = target;

    // The view under list must be a RecyclerViewPager, not a plain RecyclerView, or the typed
    // lookup fails.
    target.offerRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'offerRecyclerView'", RecyclerViewPager.class);
    target.mBlock5Layout = Utils.findRequiredViewAsType(source, R.id.block5_layout, "field 'mBlock5Layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualCarouselFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerRecyclerView = null;
    target.mBlock5Layout = null;
  }
}
