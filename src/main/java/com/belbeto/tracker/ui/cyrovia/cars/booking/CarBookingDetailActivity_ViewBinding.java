/*
 * Connects the activity's public view fields to views found under a root view, and later
 * disconnects them. The constructor resolves each id with Utils.findRequiredViewAsType, which
 * throws with the given field description if a view is missing or of the wrong type. unbind nulls
 * every assigned field and the target, so the activity no longer holds the views, and it throws if
 * called a second time.
 */
package com.belbeto.tracker.ui.cyrovia.cars.booking;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CarBookingDetailActivity_ViewBinding implements Unbinder {

    /**
     * Non-null while bindings are active. unbind sets it to null, and that null is what marks the
     * bindings as cleared.
     */
    public CarBookingDetailActivity target;

    /**
     * source is the root searched for each id. Every lookup here must succeed or construction
     * fails partway, leaving the earlier fields assigned.
     */
    public CarBookingDetailActivity_ViewBinding(CarBookingDetailActivity target, View source) {
        this.target = target;

        // The quoted description is used only in the exception message when the view is absent or
        // has another type.
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.refNum = Utils.findRequiredViewAsType(source, R.id.ref_num, "field 'refNum'", TextView.class);
        target.checkingDate = Utils.findRequiredViewAsType(source, R.id.checking_date, "field 'checkingDate'", TextView.class);
        target.checkoutDate = Utils.findRequiredViewAsType(source, R.id.checkout_date, "field 'checkoutDate'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.cancelBookingButton = Utils.findRequiredViewAsType(source, R.id.cancel_booking_button, "field 'cancelBookingButton'", TextView.class);
        target.deleteBookingButton = Utils.findRequiredViewAsType(source, R.id.delete_booking_button, "field 'deleteBookingButton'", TextView.class);
        target.sendConfirmEmailButton = Utils.findRequiredViewAsType(source, R.id.send_confirm_email_button, "field 'sendConfirmEmailButton'", TextView.class);
        target.purchaseRequestNumberTitle = Utils.findRequiredViewAsType(source, R.id.purchase_request_number_title, "field 'purchaseRequestNumberTitle'", TextView.class);
        target.purchaseRequestNumberContent = Utils.findRequiredViewAsType(source, R.id.purchase_request_number_content, "field 'purchaseRequestNumberContent'", TextView.class);
        target.reservationNumberTitle = Utils.findRequiredViewAsType(source, R.id.reservation_number_title, "field 'reservationNumberTitle'", TextView.class);
        target.reservationNumberContent = Utils.findRequiredViewAsType(source, R.id.reservation_number_content, "field 'reservationNumberContent'", TextView.class);
        target.mandatoryFeesTitle = Utils.findRequiredViewAsType(source, R.id.mandatory_fees_title, "field 'mandatoryFeesTitle'", TextView.class);
        target.mandatoryFeesPrice = Utils.findRequiredViewAsType(source, R.id.mandatory_fees_price, "field 'mandatoryFeesPrice'", TextView.class);
        target.carCategoryTextView = Utils.findRequiredViewAsType(source, R.id.car_category, "field 'carCategoryTextView'", TextView.class);
        target.carNameTextView = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'carNameTextView'", TextView.class);
        target.maxPassengersTextView = Utils.findRequiredViewAsType(source, R.id.car_max_passengers, "field 'maxPassengersTextView'", TextView.class);
        target.largeBagsTextView = Utils.findRequiredViewAsType(source, R.id.car_large_bags, "field 'largeBagsTextView'", TextView.class);
        target.smallBagsTextView = Utils.findRequiredViewAsType(source, R.id.car_small_bags, "field 'smallBagsTextView'", TextView.class);
        target.carFeaturesTextView = Utils.findRequiredViewAsType(source, R.id.car_features, "field 'carFeaturesTextView'", TextView.class);
        target.pickUpDestinationTextView = Utils.findRequiredViewAsType(source, R.id.pickUp_destination_content, "field 'pickUpDestinationTextView'", TextView.class);
        target.dropOffDestinationTextView = Utils.findRequiredViewAsType(source, R.id.dropOff_destination_content, "field 'dropOffDestinationTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        CarBookingDetailActivity target = this.target;
        // A repeated unbind finds target already null and throws IllegalStateException instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the guard above applies to every later call.
        this.target = null;

        // Each field assigned in the constructor is nulled here. A new binding must be added in
        // both places, or its view stays referenced after unbind.
        target.price = null;
        target.image = null;
        target.name = null;
        target.refNum = null;
        target.checkingDate = null;
        target.checkoutDate = null;
        target.ratingBar = null;
        target.cancelBookingButton = null;
        target.deleteBookingButton = null;
        target.sendConfirmEmailButton = null;
        target.purchaseRequestNumberTitle = null;
        target.purchaseRequestNumberContent = null;
        target.reservationNumberTitle = null;
        target.reservationNumberContent = null;
        target.mandatoryFeesTitle = null;
        target.mandatoryFeesPrice = null;
        target.carCategoryTextView = null;
        target.carNameTextView = null;
        target.maxPassengersTextView = null;
        target.largeBagsTextView = null;
        target.smallBagsTextView = null;
        target.carFeaturesTextView = null;
        target.pickUpDestinationTextView = null;
        target.dropOffDestinationTextView = null;
    }
}
