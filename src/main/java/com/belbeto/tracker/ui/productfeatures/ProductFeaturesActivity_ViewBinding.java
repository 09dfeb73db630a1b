/*
 * Connects the four view fields of ProductFeaturesActivity to their views inside a given root
 * view, and clears them again on unbind.
 */
package com.belbeto.tracker.ui.productfeatures;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ProductFeaturesActivity_ViewBinding implements Unbinder {
  public ProductFeaturesActivity target;

  public ProductFeaturesActivity_ViewBinding(ProductFeaturesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout without these ids fails here rather than on first use.
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvFeature = Utils.findRequiredViewAsType(source, R.id.rv_feature, "field 'rvFeature'", RecyclerView.class);
    target.btn_info = Utils.findRequiredViewAsType(source, R.id.btn_info, "field 'btn_info'", Button.class);
  }

  @Override
  public void unbind() {
    ProductFeaturesActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.title = null;
    target.rvFeature = null;
    target.btn_info = null;
  }
}
