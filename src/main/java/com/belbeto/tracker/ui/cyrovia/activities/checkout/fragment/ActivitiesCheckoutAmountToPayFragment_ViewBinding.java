/*
 * Links the nineteen views of the amount-to-pay layout to the matching fields of
 * ActivitiesCheckoutAmountToPayFragment. The constructor looks up each view by id under the
 * inflated root and casts it, and unbind nulls every one of those fields. The fragment's
 * onCreateView relies on this binding having run before it fills any row. Each instance binds one
 * fragment once and can be unbound once.
 */
package com.belbeto.tracker.ui.cyrovia.activities.checkout.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ActivitiesCheckoutAmountToPayFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind, which resets it to null so a second unbind can be
   * detected.
   */
  public ActivitiesCheckoutAmountToPayFragment target;

  /**
   * Lookups are independent of each other, so their order has no effect. All nineteen ids must
   * exist in the layout or construction fails.
   */
  public ActivitiesCheckoutAmountToPayFragment_ViewBinding(
      ActivitiesCheckoutAmountToPayFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the requested class. The quoted text
    // identifies the field in the error message.
    target.numOfTicketsTextView = Utils.findRequiredViewAsType(source, R.id.num_of_tickets, "field 'numOfTicketsTextView'", TextView.class);
    target.adultsOrUnitsPriceContainer = Utils.findRequiredViewAsType(source, R.id.adults_or_units_price_container, "field 'adultsOrUnitsPriceContainer'", LinearLayout.class);
    target.adultsOrUnitsPriceTitleTextView = Utils.findRequiredViewAsType(source, R.id.adults_or_units_price_title, "field 'adultsOrUnitsPriceTitleTextView'", TextView.class);
    target.adultsOrUnitsPriceContentTextView = Utils.findRequiredViewAsType(source, R.id.adults_or_units_price_content, "field 'adultsOrUnitsPriceContentTextView'", TextView.class);
    target.childrenPriceContainer = Utils.findRequiredViewAsType(source, R.id.children_price_container, "field 'childrenPriceContainer'", LinearLayout.class);
    target.childrenPriceTitleTextView = Utils.findRequiredViewAsType(source, R.id.children_price_title, "field 'childrenPriceTitleTextView'", TextView.class);
    target.childrenPriceContentTextView = Utils.findRequiredViewAsType(source, R.id.children_price_content, "field 'childrenPriceContentTextView'", TextView.class);
    target.infantPriceContainer = Utils.findRequiredViewAsType(source, R.id.infant_price_container, "field 'infantPriceContainer'", LinearLayout.class);
    target.infantPriceTitleTextView = Utils.findRequiredViewAsType(source, R.id.infant_price_title, "field 'infantPriceTitleTextView'", TextView.class);
    target.infantPriceContentTextView = Utils.findRequiredViewAsType(source, R.id.infant_price_content, "field 'infantPriceContentTextView'", TextView.class);
    // The layout ids use "youths"/"seniors" while the fields use "youth"/"senior". Renaming either
    // side requires updating this mapping.
    target.youthPriceContainer = Utils.findRequiredViewAsType(source, R.id.youths_price_container, "field 'youthPriceContainer'", LinearLayout.class);
    target.taxContainer = Utils.findRequiredViewAsType(source, R.id.tax_container, "field 'taxContainer'", LinearLayout.class);
    target.youthPriceTitleTextView = Utils.findRequiredViewAsType(source, R.id.youths_price_title, "field 'youthPriceTitleTextView'", TextView.class);
    target.youthPriceContentTextView = Utils.findRequiredViewAsType(source, R.id.youths_price_content, "field 'youthPriceContentTextView'", TextView.class);
    target.seniorPriceContainer = Utils.findRequiredViewAsType(source, R.id.seniors_price_container, "field 'seniorPriceContainer'", LinearLayout.class);
    target.seniorPriceTitleTextView = Utils.findRequiredViewAsType(source, R.id.seniors_price_title, "field 'seniorPriceTitleTextView'", TextView.class);
    target.seniorPriceContentTextView = Utils.findRequiredViewAsType(source, R.id.seniors_price_content, "field 'seniorPriceContentTextView'", TextView.class);
    target.taxesContentTextView = Utils.findRequiredViewAsType(source, R.id.taxes_content, "field 'taxesContentTextView'", TextView.class);
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPriceTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivitiesCheckoutAmountToPayFragment target = this.target;
    // A repeated unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding the old view hierarchy. After
    // this, each view field reads null until onCreateView binds again.
    target.numOfTicketsTextView = null;
    target.adultsOrUnitsPriceContainer = null;
    target.adultsOrUnitsPriceTitleTextView = null;
    target.adultsOrUnitsPriceContentTextView = null;
    target.childrenPriceContainer = null;
    target.childrenPriceTitleTextView = null;
    target.childrenPriceContentTextView = null;
    target.infantPriceContainer = null;
    target.infantPriceTitleTextView = null;
    target.infantPriceContentTextView = null;
    target.youthPriceContainer = null;
    target.taxContainer = null;
    target.youthPriceTitleTextView = null;
    target.youthPriceContentTextView = null;
    target.seniorPriceContainer = null;
    target.seniorPriceTitleTextView = null;
    target.seniorPriceContentTextView = null;
    target.taxesContentTextView = null;
    target.totalPriceTextView = null;
  }
}
