/*
 * Connects the seven views of the promotion detail screen to the activity fields and releases them
 * again. The constructor finds each view by id in the given root and stores it in the matching
 * field, and unbind nulls those fields. The binding keeps the activity only until unbind is
 * called, and unbind can succeed only once.
 */
package com.belbeto.tracker.ui.airports.services.promotions.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

import us.feras.mdv.MarkdownView;

public class PromotionDetailActivity_ViewBinding implements Unbinder {
  public PromotionDetailActivity activity;

  public PromotionDetailActivity_ViewBinding(PromotionDetailActivity target, View source) {
    this.activity = target;

    // Each lookup throws if the id is absent from the layout or the view has another type, naming
    // the field in the error message.
    target.promotionImage = Utils.findRequiredViewAsType(source, R.id.promotionImage, "field 'promotionImage'", ImageView.class);
    target.promotionQrImage = Utils.findRequiredViewAsType(source, R.id.promotionQrImage, "field 'promotionQrImage'", ImageView.class);
    target.promotionName = Utils.findRequiredViewAsType(source, R.id.promotionName, "field 'promotionName'", TextView.class);
    target.promotionDiscountValue = Utils.findRequiredViewAsType(source, R.id.promotionDiscountValue, "field 'promotionDiscountValue'", TextView.class);
    target.promotionCode = Utils.findRequiredViewAsType(source, R.id.promotionCode, "field 'promotionCode'", TextView.class);
    target.promotionDescription = Utils.findRequiredViewAsType(source, R.id.promotionDescription, "field 'promotionDescription'", MarkdownView.class);
    // findRequiredView is used here without a type check, because the field is a plain View and
    // any view type fits it.
    target.framePromotionCode = Utils.findRequiredView(source, R.id.frame_promotion_code, "field 'framePromotionCode'");
  }

  @Override
  public void unbind() {
    PromotionDetailActivity target = this.activity;
    // Clearing the stored activity first makes a repeated unbind throw rather than null the fields
    // of an activity it no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.promotionImage = null;
    target.promotionQrImage = null;
    target.promotionName = null;
    target.promotionDiscountValue = null;
    target.promotionCode = null;
    target.promotionDescription = null;
    target.framePromotionCode = null;
  }
}
