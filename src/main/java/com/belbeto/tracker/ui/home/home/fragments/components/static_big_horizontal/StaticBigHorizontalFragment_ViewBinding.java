/*
 * Fills and clears the three view fields of StaticBigHorizontalFragment. ButterKnife.bind locates
 * this class by the fragment's name and calls its constructor with the inflated root view.
 */
package com.belbeto.tracker.ui.home.home.fragments.components.static_big_horizontal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class StaticBigHorizontalFragment_ViewBinding implements Unbinder {
  public StaticBigHorizontalFragment target;

  public StaticBigHorizontalFragment_ViewBinding(StaticBigHorizontalFragment target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from the
    // layout or the view has another type.
    target.mBlock4Layout = Utils.findRequiredViewAsType(source, R.id.layout_block4, "field 'mBlock4Layout'", LinearLayout.class);
    target.mBlock4Title = Utils.findRequiredViewAsType(source, R.id.block_4_tittle, "field 'mBlock4Title'", TextView.class);
    target.mBlock4Image = Utils.findRequiredViewAsType(source, R.id.block_4_content_image, "field 'mBlock4Image'", ImageView.class);
  }

  @Override
  public void unbind() {
    StaticBigHorizontalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Resetting target first makes a second unbind throw, and nulling the fields stops the
    // fragment holding views.
    this.target = null;

    target.mBlock4Layout = null;
    target.mBlock4Title = null;
    target.mBlock4Image = null;
  }
}
