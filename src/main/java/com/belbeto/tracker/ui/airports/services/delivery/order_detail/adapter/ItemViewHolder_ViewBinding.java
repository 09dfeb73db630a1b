/*
 * Fills and clears the view fields of an ItemViewHolder. The constructor looks up five views under
 * the row's source view, each one required and type-checked, so a row layout missing any id makes
 * construction throw. unbind nulls the same five fields again.
 */
package com.belbeto.tracker.ui.airports.services.delivery.order_detail.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ItemViewHolder_ViewBinding implements Unbinder {
  public ItemViewHolder target;

  public ItemViewHolder_ViewBinding(ItemViewHolder target, View source) {
    this.target = target;

    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemPriceAndQuantity = Utils.findRequiredViewAsType(source, R.id.item_price_quantity, "field 'itemPriceAndQuantity'", TextView.class);
    target.itemTotalPrice = Utils.findRequiredViewAsType(source, R.id.item_total_price, "field 'itemTotalPrice'", TextView.class);
    target.itemEnable = Utils.findRequiredViewAsType(source, R.id.item_enable, "field 'itemEnable'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.itemName = null;
    target.itemPriceAndQuantity = null;
    target.itemTotalPrice = null;
    target.itemEnable = null;
  }
}
