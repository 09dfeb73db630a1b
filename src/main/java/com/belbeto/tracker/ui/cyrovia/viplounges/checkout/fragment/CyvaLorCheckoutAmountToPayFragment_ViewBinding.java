/*
 * Wires the amount-to-pay fragment's twelve views into its public fields from an inflated root,
 * and clears them again in unbind. Every lookup in the constructor goes through
 * findRequiredViewAsType, which fails with the quoted field description when the id is absent or
 * the view has another type, so the layout has to contain all of these ids. The fragment's
 * onCreateView reads these fields right after ButterKnife.bind, so the constructor must finish
 * before any of them is used.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.checkout.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CyvaLorCheckoutAmountToPayFragment_ViewBinding implements Unbinder {
  public CyvaLorCheckoutAmountToPayFragment target;

  /**
   * Each of the three price rows is a container plus a title text and a content text; the fragment
   * toggles the container and writes the two texts.
   */
  public CyvaLorCheckoutAmountToPayFragment_ViewBinding(
      CyvaLorCheckoutAmountToPayFragment target, View source) {
    this.target = target;

    target.numOfTicketsTextView = Utils
        .findRequiredViewAsType(source, R.id.num_of_tickets, "field 'numOfTicketsTextView'",
            TextView.class);
    target.adultsOrUnitsPriceContainer = Utils
        .findRequiredViewAsType(source, R.id.adults_or_units_price_container,
            "field 'adultsOrUnitsPriceContainer'",
            LinearLayout.class);
    target.adultsOrUnitsPriceTitleTextView = Utils
        .findRequiredViewAsType(source, R.id.adults_or_units_price_title,
            "field 'adultsOrUnitsPriceTitleTextView'",
            TextView.class);
    target.adultsOrUnitsPriceContentTextView = Utils
        .findRequiredViewAsType(source, R.id.adults_or_units_price_content,
            "field 'adultsOrUnitsPriceContentTextView'",
            TextView.class);
    target.childOrUnitsPriceContainer = Utils
        .findRequiredViewAsType(source, R.id.child_or_units_price_container,
            "field 'childOrUnitsPriceContainer'",
            LinearLayout.class);
    target.childOrUnitsPriceTitleTextView = Utils
        .findRequiredViewAsType(source, R.id.child_or_units_price_title,
            "field 'childOrUnitsPriceTitleTextView'",
            TextView.class);
    target.childOrUnitsPriceContentTextView = Utils
        .findRequiredViewAsType(source, R.id.child_or_units_price_content,
            "field 'childOrUnitsPriceContentTextView'",
            TextView.class);
    target.infantOrUnitsPriceContainer = Utils
        .findRequiredViewAsType(source, R.id.infant_or_units_price_container,
            "field 'infantOrUnitsPriceContainer'",
            LinearLayout.class);
    target.infantOrUnitsPriceTitleTextView = Utils
        .findRequiredViewAsType(source, R.id.infant_or_units_price_title,
            "field 'infantOrUnitsPriceTitleTextView'",
            TextView.class);
    target.infantOrUnitsPriceContentTextView = Utils
        .findRequiredViewAsType(source, R.id.infant_or_units_price_content,
            "field 'infantOrUnitsPriceContentTextView'",
            TextView.class);
    // Taxes and total have no container here, so the fragment never hides them, whatever the
    // selections are.
    target.taxesContentTextView = Utils
        .findRequiredViewAsType(source, R.id.taxes_content, "field 'taxesContentTextView'",
            TextView.class);
    target.totalPriceTextView = Utils
        .findRequiredViewAsType(source, R.id.total_price, "field 'totalPriceTextView'",
            TextView.class);
  }

  @Override
  public void unbind() {
    CyvaLorCheckoutAmountToPayFragment target = this.target;
    // Only one unbind is allowed per binding: target is cleared before the fields, so a repeated
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twelve views assigned in the constructor, so the fragment no longer holds
    // references into the old view tree.
    target.numOfTicketsTextView = null;
    target.adultsOrUnitsPriceContainer = null;
    target.adultsOrUnitsPriceTitleTextView = null;
    target.adultsOrUnitsPriceContentTextView = null;
    target.childOrUnitsPriceContainer = null;
    target.childOrUnitsPriceTitleTextView = null;
    target.childOrUnitsPriceContentTextView = null;
    target.infantOrUnitsPriceContainer = null;
    target.infantOrUnitsPriceTitleTextView = null;
    target.infantOrUnitsPriceContentTextView = null;
    target.taxesContentTextView = null;
    target.totalPriceTextView = null;
  }
}
