/*
 * Fills and clears the thirty-three view fields of StaticBigLeftFragment. ButterKnife.bind, called
 * from onCreateView, locates this class by the fragment's name and runs its constructor with the
 * inflated root view. The constructor looks up every id and assigns the view to the matching
 * field. unbind reverses that by setting each field back to null. Every field written here must be
 * a non-private @BindView field of the fragment, because the assignments reach into it directly.
 */
package com.belbeto.tracker.ui.home.home.fragments.components.static_big_left;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class StaticBigLeftFragment_ViewBinding implements Unbinder {
  public StaticBigLeftFragment target;

  /**
   * source is the root inflated from fragment_home_static_big_left, and every id below must be
   * present in it. Otherwise construction stops at the first absent id with an
   * IllegalStateException whose message names the field from the description string.
   */
  public StaticBigLeftFragment_ViewBinding(StaticBigLeftFragment target, View source) {
    this.target = target;

    // These are the vertical slot's root layout and the block 2 views. The string argument only
    // labels the field in the error message and does not affect the lookup.
    target.mVerticalBlockLayout = Utils.findRequiredViewAsType(source, R.id.layout_a2, "field 'mVerticalBlockLayout'", LinearLayout.class);
    target.mBlock2StarsLayout = Utils.findRequiredViewAsType(source, R.id.block_2_stars_layout, "field 'mBlock2StarsLayout'", LinearLayout.class);
    target.mBlock2Tittle = Utils.findRequiredViewAsType(source, R.id.block_2_tittle, "field 'mBlock2Tittle'", TextView.class);
    target.mBlock2Image = Utils.findRequiredViewAsType(source, R.id.block_2_content_image, "field 'mBlock2Image'", ImageView.class);
    target.mBlock2ContentTittle = Utils.findRequiredViewAsType(source, R.id.block_2_content_tittle, "field 'mBlock2ContentTittle'", TextView.class);
    target.mBlock2ContentSubTittle = Utils.findRequiredViewAsType(source, R.id.block2_sub_name, "field 'mBlock2ContentSubTittle'", TextView.class);
    target.mBlock2Star1 = Utils.findRequiredViewAsType(source, R.id.block_2_star_1, "field 'mBlock2Star1'", ImageView.class);
    target.mBlock2Star2 = Utils.findRequiredViewAsType(source, R.id.block_2_star_2, "field 'mBlock2Star2'", ImageView.class);
    target.mBlock2Star3 = Utils.findRequiredViewAsType(source, R.id.block_2_star_3, "field 'mBlock2Star3'", ImageView.class);
    target.mBlock2Star4 = Utils.findRequiredViewAsType(source, R.id.block_2_star_4, "field 'mBlock2Star4'", ImageView.class);
    target.mBlock2Star5 = Utils.findRequiredViewAsType(source, R.id.block_2_star_5, "field 'mBlock2Star5'", ImageView.class);
    // These are the block 3 views for the top square slot, with the root layout first as in the
    // other two groups.
    target.mBlock3Layout = Utils.findRequiredViewAsType(source, R.id.block_3_main_layout, "field 'mBlock3Layout'", LinearLayout.class);
    target.mBlock3StarsLayout = Utils.findRequiredViewAsType(source, R.id.block_3_stars_layout, "field 'mBlock3StarsLayout'", LinearLayout.class);
    target.mBlock3ContentTittle = Utils.findRequiredViewAsType(source, R.id.block_3_content_tittle, "field 'mBlock3ContentTittle'", TextView.class);
    target.mBlock3ContentSubTittle = Utils.findRequiredViewAsType(source, R.id.block3_sub_name, "field 'mBlock3ContentSubTittle'", TextView.class);
    target.mBlock3Star1 = Utils.findRequiredViewAsType(source, R.id.block_3_star_1, "field 'mBlock3Star1'", ImageView.class);
    target.mBlock3Star2 = Utils.findRequiredViewAsType(source, R.id.block_3_star_2, "field 'mBlock3Star2'", ImageView.class);
    target.mBlock3Star3 = Utils.findRequiredViewAsType(source, R.id.block_3_star_3, "field 'mBlock3Star3'", ImageView.class);
    target.mBlock3Star4 = Utils.findRequiredViewAsType(source, R.id.block_3_star_4, "field 'mBlock3Star4'", ImageView.class);
    target.mBlock3Star5 = Utils.findRequiredViewAsType(source, R.id.block_3_star_5, "field 'mBlock3Star5'", ImageView.class);
    target.mBlock3Image = Utils.findRequiredViewAsType(source, R.id.block_3_content_image, "field 'mBlock3Image'", ImageView.class);
    target.mBlock3Tittle = Utils.findRequiredViewAsType(source, R.id.block_3_tittle, "field 'mBlock3Tittle'", TextView.class);
    // These are the block 4 views for the bottom square slot. The ids mix the block_4_ and block4_
    // forms, and each must match the layout exactly.
    target.mBlock4Layout = Utils.findRequiredViewAsType(source, R.id.block_4_main_layout, "field 'mBlock4Layout'", LinearLayout.class);
    target.mBlock4StarsLayout = Utils.findRequiredViewAsType(source, R.id.block_4_stars_layout, "field 'mBlock4StarsLayout'", LinearLayout.class);
    target.mBlock4ContentSubTittle = Utils.findRequiredViewAsType(source, R.id.block4_sub_name, "field 'mBlock4ContentSubTittle'", TextView.class);
    target.mBlock4Star1 = Utils.findRequiredViewAsType(source, R.id.block_4_star_1, "field 'mBlock4Star1'", ImageView.class);
    target.mBlock4Star2 = Utils.findRequiredViewAsType(source, R.id.block_4_star_2, "field 'mBlock4Star2'", ImageView.class);
    target.mBlock4Star3 = Utils.findRequiredViewAsType(source, R.id.block_4_star_3, "field 'mBlock4Star3'", ImageView.class);
    target.mBlock4Star4 = Utils.findRequiredViewAsType(source, R.id.block_4_star_4, "field 'mBlock4Star4'", ImageView.class);
    target.mBlock4Star5 = Utils.findRequiredViewAsType(source, R.id.block_4_star_5, "field 'mBlock4Star5'", ImageView.class);
    // findRequiredViewAsType also casts, so a view of another class under one of these ids fails
    // here rather than later in SectionBinder.
    target.mBlock4Image = Utils.findRequiredViewAsType(source, R.id.block_4_content_image, "field 'mBlock4Image'", ImageView.class);
    target.mBlock4ContentTittle = Utils.findRequiredViewAsType(source, R.id.block_4_content_tittle, "field 'mBlock4ContentTittle'", TextView.class);
    target.mBlock4Tittle = Utils.findRequiredViewAsType(source, R.id.block_4_tittle, "field 'mBlock4Tittle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable so its fields can still be cleared after target
    // is reset.
    StaticBigLeftFragment target = this.target;
    // A second call throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all thirty-three fields drops the fragment's references to the old view tree. The
    // fragment must not touch these views again until bind runs on a new root.
    target.mVerticalBlockLayout = null;
    target.mBlock2StarsLayout = null;
    target.mBlock2Tittle = null;
    target.mBlock2Image = null;
    target.mBlock2ContentTittle = null;
    target.mBlock2ContentSubTittle = null;
    target.mBlock2Star1 = null;
    target.mBlock2Star2 = null;
    target.mBlock2Star3 = null;
    target.mBlock2Star4 = null;
    target.mBlock2Star5 = null;
    target.mBlock3Layout = null;
    target.mBlock3StarsLayout = null;
    target.mBlock3ContentTittle = null;
    target.mBlock3ContentSubTittle = null;
    target.mBlock3Star1 = null;
    target.mBlock3Star2 = null;
    target.mBlock3Star3 = null;
    target.mBlock3Star4 = null;
    target.mBlock3Star5 = null;
    target.mBlock3Image = null;
    target.mBlock3Tittle = null;
    target.mBlock4Layout = null;
    target.mBlock4StarsLayout = null;
    target.mBlock4ContentSubTittle = null;
    target.mBlock4Star1 = null;
    target.mBlock4Star2 = null;
    target.mBlock4Star3 = null;
    target.mBlock4Star4 = null;
    target.mBlock4Star5 = null;
    target.mBlock4Image = null;
    target.mBlock4ContentTittle = null;
    target.mBlock4Tittle = null;
  }
}
