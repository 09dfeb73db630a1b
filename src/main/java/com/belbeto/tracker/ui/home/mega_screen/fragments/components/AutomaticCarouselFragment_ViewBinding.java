/*
 * Binds AutomaticCarouselFragment's carousel, title and block layout by id and clears them on
 * unbind. All three lookups are required, so the layout must contain carouselView, block1_tittle
 * and block1_layout with matching types, or binding fails with the quoted field description.
 */
package com.belbeto.tracker.ui.home.mega_screen.fragments.components;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.synnapps.carouselview.CarouselView;

public class AutomaticCarouselFragment_ViewBinding implements Unbinder {
  public AutomaticCarouselFragment target;

  @UiThread
  public AutomaticCarouselFragment_ViewBinding(AutomaticCarouselFragment target, View source) {
    this.target = target;

    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carouselView, "field 'carouselView'", CarouselView.class);
    target.mBlock1Tittle = Utils.findRequiredViewAsType(source, R.id.block1_tittle, "field 'mBlock1Tittle'", TextView.class);
    target.mBlock1Layout = Utils.findRequiredViewAsType(source, R.id.block1_layout, "field 'mBlock1Layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutomaticCarouselFragment target = this.target;
    // target is nulled before the fields are cleared, so only the first unbind succeeds; a later
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carouselView = null;
    target.mBlock1Tittle = null;
    target.mBlock1Layout = null;
  }
}
