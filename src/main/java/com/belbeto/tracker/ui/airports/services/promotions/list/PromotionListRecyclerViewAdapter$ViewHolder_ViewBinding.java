/*
 * Looks up by id the views a promotion row needs in the row's root view and stores four of them in
 * the ViewHolder's fields. unbind nulls those fields and drops the holder reference.
 */
package com.belbeto.tracker.ui.airports.services.promotions.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class PromotionListRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public PromotionListRecyclerViewAdapter.ViewHolder holder;

    public PromotionListRecyclerViewAdapter$ViewHolder_ViewBinding(PromotionListRecyclerViewAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        holder.promotionImage = Utils.findRequiredViewAsType(source, R.id.background_promotion, "field 'promotionImage'", ImageView.class);
        holder.promotionTitle = Utils.findRequiredViewAsType(source, R.id.promotion_title, "field 'promotionTitle'", TextView.class);
        holder.promotionDiscountValue = Utils.findRequiredViewAsType(source, R.id.promotion_discount, "field 'promotionDiscountValue'", TextView.class);
        holder.promotionDescription = Utils.findRequiredViewAsType(source, R.id.promotion_description, "field 'promotionDescription'", TextView.class);
        // The layout_content lookup still requires that view to exist in the row layout as a
        // LinearLayout, or the constructor throws. The result is kept only in a local.
        LinearLayout layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PromotionListRecyclerViewAdapter.ViewHolder target = holder;
        // Unbind works once: holder is nulled on the first call, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        holder = null;

        // Only the four stored view fields are cleared.
        target.promotionImage = null;
        target.promotionTitle = null;
        target.promotionDiscountValue = null;
        target.promotionDescription = null;
    }
}
