/*
 * Binds the eleven view fields of CreateOrderActivity to the views with matching ids in the given
 * root, and sets them all back to null on unbind so that the activity no longer holds those views.
 */
package com.belbeto.tracker.ui.airports.services.delivery.create_order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  public CreateOrderActivity target;

  /**
   * Each lookup is required and typed. A missing id, or a view of another class, fails here with
   * the field name in the message, so construction completes only when every field is set.
   */
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target, View source) {
    this.target = target;

    target.mGastronomyItemImage = Utils.findRequiredViewAsType(source, R.id.gastronomy_item_image_view, "field 'mGastronomyItemImage'", ImageView.class);
    target.mGastronomyItemName = Utils.findRequiredViewAsType(source, R.id.gastronomy_item_name, "field 'mGastronomyItemName'", TextView.class);
    target.mGastronomyItemPrice = Utils.findRequiredViewAsType(source, R.id.gastronomy_item_price, "field 'mGastronomyItemPrice'", TextView.class);
    target.mGastronomyItemDescription = Utils.findRequiredViewAsType(source, R.id.gastronomy_item_description, "field 'mGastronomyItemDescription'", TextView.class);
    target.mGastronomyItemTotalPrice = Utils.findRequiredViewAsType(source, R.id.gastronomy_order_total_price, "field 'mGastronomyItemTotalPrice'", TextView.class);
    target.mGastronomyItemTotalPriceLabel = Utils.findRequiredViewAsType(source, R.id.gastronomy_order_total_price_label, "field 'mGastronomyItemTotalPriceLabel'", TextView.class);
    // The increase and decrease controls are bound as TextView, so the layout may use any TextView
    // subclass for them, a Button included.
    target.mIncreaseQuantityButton = Utils.findRequiredViewAsType(source, R.id.increase_quantity_button, "field 'mIncreaseQuantityButton'", TextView.class);
    target.mDecreaseQuantityButton = Utils.findRequiredViewAsType(source, R.id.decrease_quantity_button, "field 'mDecreaseQuantityButton'", TextView.class);
    target.mQuantityValue = Utils.findRequiredViewAsType(source, R.id.quantity_value, "field 'mQuantityValue'", TextView.class);
    target.mFieldComment = Utils.findRequiredViewAsType(source, R.id.order_comment, "field 'mFieldComment'", EditText.class);
    target.mCreateOrderButton = Utils.findRequiredViewAsType(source, R.id.create_order_button, "field 'mCreateOrderButton'", Button.class);
  }

  @Override
  public void unbind() {
    CreateOrderActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound view fields are set to null. The presenter and addMode on the activity are
    // left as they are.
    target.mGastronomyItemImage = null;
    target.mGastronomyItemName = null;
    target.mGastronomyItemPrice = null;
    target.mGastronomyItemDescription = null;
    target.mGastronomyItemTotalPrice = null;
    target.mGastronomyItemTotalPriceLabel = null;
    target.mIncreaseQuantityButton = null;
    target.mDecreaseQuantityButton = null;
    target.mQuantityValue = null;
    target.mFieldComment = null;
    target.mCreateOrderButton = null;
  }
}
