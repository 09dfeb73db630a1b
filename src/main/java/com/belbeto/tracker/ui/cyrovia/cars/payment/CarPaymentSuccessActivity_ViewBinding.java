/*
 * Connects CarPaymentSuccessActivity's view fields to its layout. The constructor looks up each
 * view by id in the given source view and assigns it to the matching field. unbind sets those
 * fields, and the stored target, back to null. The ids used here must match the @BindView ids
 * declared in the activity, so a change to one needs the same change to the other.
 */
package com.belbeto.tracker.ui.cyrovia.cars.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CarPaymentSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind. unbind uses null to detect a second call.
     */
    public CarPaymentSuccessActivity target;

    /**
     * findRequiredViewAsType raises an error naming the given field text when a view is missing or
     * has another type. A layout that lacks one of these ids therefore fails at bind time, not
     * later.
     */
    public CarPaymentSuccessActivity_ViewBinding(CarPaymentSuccessActivity target, View source) {
        this.target = target;

        target.carPricePerDayTextView = Utils.findRequiredViewAsType(source, R.id.car_price_per_day, "field 'carPricePerDayTextView'", TextView.class);
        target.carPriceNDaysTitleTextView = Utils.findRequiredViewAsType(source, R.id.car_price_n_days, "field 'carPriceNDaysTitleTextView'", TextView.class);
        target.carPriceNDaysContentTextView = Utils.findRequiredViewAsType(source, R.id.car_price_n_days_content, "field 'carPriceNDaysContentTextView'", TextView.class);
        target.taxesContentTextView = Utils.findRequiredViewAsType(source, R.id.taxes_content, "field 'taxesContentTextView'", TextView.class);
        target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPriceTextView'", TextView.class);
        target.purchaseRequestNumberTitle = Utils.findRequiredViewAsType(source, R.id.purchase_request_number_title, "field 'purchaseRequestNumberTitle'", TextView.class);
        target.purchaseRequestNumberContent = Utils.findRequiredViewAsType(source, R.id.purchase_request_number_content, "field 'purchaseRequestNumberContent'", TextView.class);
        target.reservationNumberTitle = Utils.findRequiredViewAsType(source, R.id.reservation_number_title, "field 'reservationNumberTitle'", TextView.class);
        target.reservationNumberContent = Utils.findRequiredViewAsType(source, R.id.reservation_number_content, "field 'reservationNumberContent'", TextView.class);
        target.mandatoryFeesPriceTextView = Utils.findRequiredViewAsType(source, R.id.mandatory_fees_price, "field 'mandatoryFeesPriceTextView'", TextView.class);
        target.mandatoryFeesContainer = Utils.findRequiredViewAsType(source, R.id.mandatory_fees_container, "field 'mandatoryFeesContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CarPaymentSuccessActivity target = this.target;
        // A second unbind throws IllegalStateException instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared first, and the local copy is then used to null each field,
        // so the activity holds no views after unbinding.
        this.target = null;

        target.carPricePerDayTextView = null;
        target.carPriceNDaysTitleTextView = null;
        target.carPriceNDaysContentTextView = null;
        target.taxesContentTextView = null;
        target.totalPriceTextView = null;
        target.purchaseRequestNumberTitle = null;
        target.purchaseRequestNumberContent = null;
        target.reservationNumberTitle = null;
        target.reservationNumberContent = null;
        target.mandatoryFeesPriceTextView = null;
        target.mandatoryFeesContainer = null;
    }
}
