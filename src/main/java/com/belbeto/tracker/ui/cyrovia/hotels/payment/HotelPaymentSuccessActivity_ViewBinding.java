/*
 * Connects HotelPaymentSuccessActivity's public view fields to the views of an inflated layout and
 * later disconnects them. The constructor looks up each id under source with
 * Utils.findRequiredViewAsType, which throws when a view is absent or of another type. The layout
 * must therefore contain every id listed here, including the two that are only checked. unbind
 * clears the stored target first and then nulls every field the constructor set, so the activity
 * must not use its views after that.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.payment;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class HotelPaymentSuccessActivity_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  public HotelPaymentSuccessActivity target;

  /**
   * source is the root the ids are searched under. The quoted field names are only used in the
   * exception message when a lookup fails.
   */
  public HotelPaymentSuccessActivity_ViewBinding(
      HotelPaymentSuccessActivity target, View source) {
    this.target = target;

    // Only checks that the view exists; the activity keeps no field for it
    Utils.findRequiredViewAsType(
        source,
        R.id.hotel_payment_success_payment_number_title,
        "field 'paymentNumberTitle'",
        TextView.class);
    target.checkingNumberTitle =
        Utils.findRequiredViewAsType(
            source,
            R.id.hotel_payment_success_hotel_checking_number_title,
            "field 'checkingNumberTitle'",
            TextView.class);
    target.payableByTextViewTitle =
        Utils.findRequiredViewAsType(
            source,
            R.id.hotel_payment_success_payable_by_title,
            "field 'payableByTextViewTitle'",
            TextView.class);
    target.remarkTextViewTitle =
        Utils.findRequiredViewAsType(
            source,
            R.id.hotel_payment_success_remark_title,
            "field 'remarkTextViewTitle'",
            TextView.class);
    target.paymentNumberContent =
        Utils.findRequiredViewAsType(
            source,
            R.id.hotel_payment_success_payment_number_content,
            "field 'paymentNumberContent'",
            TextView.class);
    target.checkingNumberContent =
        Utils.findRequiredViewAsType(
            source,
            R.id.hotel_payment_success_hotel_checking_number_content,
            "field 'checkingNumberContent'",
            TextView.class);
    target.payableByTextViewContent =
        Utils.findRequiredViewAsType(
            source,
            R.id.hotel_payment_success_payable_by_content,
            "field 'payableByTextViewContent'",
            TextView.class);
    target.remarkTextViewContent =
        Utils.findRequiredViewAsType(
            source,
            R.id.hotel_payment_success_remark_content,
            "field 'remarkTextViewContent'",
            TextView.class);
    // The rating bar is the only binding whose type is not TextView.
    target.ratingBar =
        Utils.findRequiredViewAsType(source, R.id.hotelRating, "field 'ratingBar'", RatingBar.class);
    target.hotelName = Utils.findRequiredViewAsType(source, R.id.hotelName, "field 'hotelName'", TextView.class);
    target.purchaseDetail1 =
        Utils.findRequiredViewAsType(source, R.id.purchseDetail1, "field 'purchaseDetail1'", TextView.class);
    target.purchaseDetail2 =
        Utils.findRequiredViewAsType(source, R.id.purchseDetail2, "field 'purchaseDetail2'", TextView.class);
    target.purchaseDetail3 =
        Utils.findRequiredViewAsType(source, R.id.purchseDetail3, "field 'purchaseDetail3'", TextView.class);
    target.purchaseDetail4 =
        Utils.findRequiredViewAsType(source, R.id.purchseDetail4, "field 'purchaseDetail4'", TextView.class);
    target.roomPricesContent =
        Utils.findRequiredViewAsType(source, R.id.roomPricesContent, "field 'roomPricesContent'", TextView.class);
    target.subtotal = Utils.findRequiredViewAsType(source, R.id.subtotal, "field 'subtotal'", TextView.class);
    target.subtotalContent =
        Utils.findRequiredViewAsType(source, R.id.subtotalContent, "field 'subtotalContent'", TextView.class);
    // Only checks that the view exists; the activity keeps no field for it
    Utils.findRequiredViewAsType(source, R.id.taxes, "field 'taxes'", TextView.class);
    target.taxesContent = Utils.findRequiredViewAsType(source, R.id.taxesContent, "field 'taxesContent'", TextView.class);
    target.totalContent = Utils.findRequiredViewAsType(source, R.id.totalContent, "field 'totalContent'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call leaves target null.
   */
  @Override
  public void unbind() {
    HotelPaymentSuccessActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Resets each field the constructor assigned. A view field added to the constructor needs a
    // matching reset here.
    target.checkingNumberTitle = null;
    target.payableByTextViewTitle = null;
    target.remarkTextViewTitle = null;
    target.paymentNumberContent = null;
    target.checkingNumberContent = null;
    target.payableByTextViewContent = null;
    target.remarkTextViewContent = null;
    target.ratingBar = null;
    target.hotelName = null;
    target.purchaseDetail1 = null;
    target.purchaseDetail2 = null;
    target.purchaseDetail3 = null;
    target.purchaseDetail4 = null;
    target.roomPricesContent = null;
    target.subtotal = null;
    target.subtotalContent = null;
    target.taxesContent = null;
    target.totalContent = null;
  }
}
