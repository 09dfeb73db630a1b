/*
 * Connects ActivitiesPaymentSuccessActivity to its layout. The constructor finds each view by id
 * inside the given root and stores it in the matching public field of the activity, and unbind
 * clears all those fields. target holds the activity between the two calls and marks whether
 * unbind has run yet. Every id and type here must match both the layout and the field declarations
 * in the activity, or the lookups fail.
 */
package com.belbeto.tracker.ui.cyrovia.activities.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ActivitiesPaymentSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null means the fields are still bound; set to null by the first unbind.
   */
  public ActivitiesPaymentSuccessActivity target;

  /**
   * Utils.findRequiredViewAsType throws if an id is absent from view, so a layout missing any of
   * these ids stops binding at that line, before later fields are set.
   */
  public ActivitiesPaymentSuccessActivity_ViewBinding(ActivitiesPaymentSuccessActivity activitiesPaymentSuccessActivity, View view) {
    this.target = activitiesPaymentSuccessActivity;
    // The quoted text only appears in the failure message, so it names the field being assigned.
    activitiesPaymentSuccessActivity.purchaseRequestNumberTitle = Utils.findRequiredViewAsType(view, R.id.purchase_request_number_title, "field 'purchaseRequestNumberTitle'", TextView.class);
    activitiesPaymentSuccessActivity.purchaseRequestNumberContent = Utils.findRequiredViewAsType(view, R.id.purchase_request_number_content, "field 'purchaseRequestNumberContent'", TextView.class);
    activitiesPaymentSuccessActivity.reservationNumberTitle = Utils.findRequiredViewAsType(view, R.id.reservation_number_title, "field 'reservationNumberTitle'", TextView.class);
    activitiesPaymentSuccessActivity.reservationNumberContent = Utils.findRequiredViewAsType(view, R.id.reservation_number_content, "field 'reservationNumberContent'", TextView.class);
    activitiesPaymentSuccessActivity.bookingConditionsTitle = Utils.findRequiredViewAsType(view, R.id.booking_conditions_title, "field 'bookingConditionsTitle'", TextView.class);
    activitiesPaymentSuccessActivity.bookingConditionsContent = Utils.findRequiredViewAsType(view, R.id.booking_conditions_content, "field 'bookingConditionsContent'", TextView.class);
    activitiesPaymentSuccessActivity.cancellationPolicyTitle = Utils.findRequiredViewAsType(view, R.id.cancellation_policy_title, "field 'cancellationPolicyTitle'", TextView.class);
    activitiesPaymentSuccessActivity.cancellationPolicyContent = Utils.findRequiredViewAsType(view, R.id.cancellation_policy_content, "field 'cancellationPolicyContent'", TextView.class);
    // The class argument fixes the checked type, so this id must be a RatingBar in the layout,
    // matching the activity field.
    activitiesPaymentSuccessActivity.starsLevelRatingBar = Utils.findRequiredViewAsType(view, R.id.cyrovia_activity_stars_level, "field 'starsLevelRatingBar'", RatingBar.class);
    activitiesPaymentSuccessActivity.activityNameTextView = Utils.findRequiredViewAsType(view, R.id.cyrovia_activity_name, "field 'activityNameTextView'", TextView.class);
    activitiesPaymentSuccessActivity.optionNameTextView = Utils.findRequiredViewAsType(view, R.id.cyrovia_activity_option_name, "field 'optionNameTextView'", TextView.class);
    activitiesPaymentSuccessActivity.activityLocation = Utils.findRequiredViewAsType(view, R.id.activity_location_and_phone_number, "field 'activityLocation'", TextView.class);
    activitiesPaymentSuccessActivity.selectedDateTextView = Utils.findRequiredViewAsType(view, R.id.selected_activity_date, "field 'selectedDateTextView'", TextView.class);
    activitiesPaymentSuccessActivity.numOfTicketsTextView = Utils.findRequiredViewAsType(view, R.id.num_of_tickets, "field 'numOfTicketsTextView'", TextView.class);
    // Both price containers are looked up as LinearLayout, so the layout must declare them with
    // that type.
    activitiesPaymentSuccessActivity.adultsOrUnitsPriceContainer = Utils.findRequiredViewAsType(view, R.id.adults_or_units_price_container, "field 'adultsOrUnitsPriceContainer'", LinearLayout.class);
    activitiesPaymentSuccessActivity.adultsOrUnitsPriceTitleTextView = Utils.findRequiredViewAsType(view, R.id.adults_or_units_price_title, "field 'adultsOrUnitsPriceTitleTextView'", TextView.class);
    activitiesPaymentSuccessActivity.adultsOrUnitsPriceContentTextView = Utils.findRequiredViewAsType(view, R.id.adults_or_units_price_content, "field 'adultsOrUnitsPriceContentTextView'", TextView.class);
    activitiesPaymentSuccessActivity.childrenPriceContainer = Utils.findRequiredViewAsType(view, R.id.children_price_container, "field 'childrenPriceContainer'", LinearLayout.class);
    activitiesPaymentSuccessActivity.childrenPriceTitleTextView = Utils.findRequiredViewAsType(view, R.id.children_price_title, "field 'childrenPriceTitleTextView'", TextView.class);
    activitiesPaymentSuccessActivity.childrenPriceContentTextView = Utils.findRequiredViewAsType(view, R.id.children_price_content, "field 'childrenPriceContentTextView'", TextView.class);
    activitiesPaymentSuccessActivity.taxesContentTextView = Utils.findRequiredViewAsType(view, R.id.taxes_content, "field 'taxesContentTextView'", TextView.class);
    activitiesPaymentSuccessActivity.totalPriceTextView = Utils.findRequiredViewAsType(view, R.id.total_price, "field 'totalPriceTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target first lets a repeated call detect that the bindings are already gone.
    ActivitiesPaymentSuccessActivity activitiesPaymentSuccessActivity = this.target;
    if (activitiesPaymentSuccessActivity == null) {
      // A second unbind throws instead of doing nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    // Each field set in the constructor is nulled here, so adding a bound field means adding it
    // both in the constructor and in this list.
    activitiesPaymentSuccessActivity.purchaseRequestNumberTitle = null;
    activitiesPaymentSuccessActivity.purchaseRequestNumberContent = null;
    activitiesPaymentSuccessActivity.reservationNumberTitle = null;
    activitiesPaymentSuccessActivity.reservationNumberContent = null;
    activitiesPaymentSuccessActivity.bookingConditionsTitle = null;
    activitiesPaymentSuccessActivity.bookingConditionsContent = null;
    activitiesPaymentSuccessActivity.cancellationPolicyTitle = null;
    activitiesPaymentSuccessActivity.cancellationPolicyContent = null;
    activitiesPaymentSuccessActivity.starsLevelRatingBar = null;
    activitiesPaymentSuccessActivity.activityNameTextView = null;
    activitiesPaymentSuccessActivity.optionNameTextView = null;
    activitiesPaymentSuccessActivity.activityLocation = null;
    activitiesPaymentSuccessActivity.selectedDateTextView = null;
    activitiesPaymentSuccessActivity.numOfTicketsTextView = null;
    activitiesPaymentSuccessActivity.adultsOrUnitsPriceContainer = null;
    activitiesPaymentSuccessActivity.adultsOrUnitsPriceTitleTextView = null;
    activitiesPaymentSuccessActivity.adultsOrUnitsPriceContentTextView = null;
    activitiesPaymentSuccessActivity.childrenPriceContainer = null;
    activitiesPaymentSuccessActivity.childrenPriceTitleTextView = null;
    activitiesPaymentSuccessActivity.childrenPriceContentTextView = null;
    activitiesPaymentSuccessActivity.taxesContentTextView = null;
    activitiesPaymentSuccessActivity.totalPriceTextView = null;
  }
}
