/*
 * Connects the two text views and the image view of a feature row holder to the views inside the
 * row's root, and releases them on unbind.
 */
package com.belbeto.tracker.ui.productfeatures.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ProductFeatureViewHolder_ViewBinding implements Unbinder {
  public ProductFeatureViewHolder target;

  public ProductFeatureViewHolder_ViewBinding(ProductFeatureViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception when its id is absent or the view has the wrong type.
    target.textLeft = Utils.findRequiredViewAsType(source, R.id.textLeft, "field 'textLeft'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.textRight, "field 'textRight'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductFeatureViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so calling unbind twice throws.
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.textLeft = null;
    target.textRight = null;
    target.imageView = null;
  }
}
