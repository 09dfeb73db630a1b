/*
 * Fills the four view fields of a PromotionsViewHolder from the row view by id when constructed,
 * and clears them in unbind. Each lookup must find its id with the declared widget class, or
 * construction fails with an error that names the field.
 */
package com.belbeto.tracker.ui.airports.services.delivery.menu_by_tenant.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class PromotionsViewHolder_ViewBinding implements Unbinder {
  public PromotionsViewHolder target;

  public PromotionsViewHolder_ViewBinding(PromotionsViewHolder target, View source) {
    this.target = target;

    target.promotionImage = Utils.findRequiredViewAsType(source, R.id.promotion_image, "field 'promotionImage'", ImageView.class);
    target.promotionName = Utils.findRequiredViewAsType(source, R.id.promotion_name, "field 'promotionName'", TextView.class);
    target.promotionDescription = Utils.findRequiredViewAsType(source, R.id.promotion_description, "field 'promotionDescription'", TextView.class);
    target.promotionLayout = Utils.findRequiredViewAsType(source, R.id.promotions_layout, "field 'promotionLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PromotionsViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it
    // before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promotionImage = null;
    target.promotionName = null;
    target.promotionDescription = null;
    target.promotionLayout = null;
  }
}
