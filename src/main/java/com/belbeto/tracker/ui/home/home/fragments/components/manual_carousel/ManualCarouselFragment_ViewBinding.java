/*
 * Fills and clears the list field of ManualCarouselFragment. ButterKnife.bind finds this class by
 * the fragment's name and calls its constructor with the inflated root view.
 */
package com.belbeto.tracker.ui.home.home.fragments.components.manual_carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ManualCarouselFragment_ViewBinding implements Unbinder {
  public ManualCarouselFragment target;

  public ManualCarouselFragment_ViewBinding(ManualCarouselFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if R.id.list is absent or is not a
    // RecyclerView.
    target.mRecyclerViewPager = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerViewPager'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ManualCarouselFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewPager = null;
  }
}
