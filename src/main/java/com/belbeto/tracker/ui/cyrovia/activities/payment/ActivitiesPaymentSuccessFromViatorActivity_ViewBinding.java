/*
 * Connects the activity's view fields to the inflated layout and later disconnects them, as a
 * ButterKnife Unbinder. The constructor looks up each view by id inside the given source view and
 * stores it in the matching field of the target activity. unbind clears the same 24 fields and
 * drops the reference to the target. The calls must come in that order, and unbind may run only
 * once, because the stored target is the only marker of whether bindings are live.
 */
package com.belbeto.tracker.ui.cyrovia.activities.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ActivitiesPaymentSuccessFromViatorActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind relies on null here to detect a second call.
     */
    public ActivitiesPaymentSuccessFromViatorActivity target;

    /**
     * findRequiredViewAsType throws when an id is missing from source or the view has another
     * class, so a layout lacking any of these views fails here rather than later in onCreate. The
     * quoted field names appear only in that exception's message.
     */
    public ActivitiesPaymentSuccessFromViatorActivity_ViewBinding(ActivitiesPaymentSuccessFromViatorActivity target, View source) {
        this.target = target;

        // Required views that have no field on the activity
        Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        // The views returned for status and message are discarded, so these two calls only enforce
        // that the layout holds TextViews with those ids.
        Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.cancellationPolicyTitle = Utils.findRequiredViewAsType(source, R.id.cancellation_policy_title, "field 'cancellationPolicyTitle'", TextView.class);
        target.cancellationPolicyContent = Utils.findRequiredViewAsType(source, R.id.cancellation_policy_content, "field 'cancellationPolicyContent'", TextView.class);
        // The class passed as the last argument must match the layout's view, so changing a view's
        // type means changing it here, in the layout and on the activity field together.
        target.starsLevelRatingBar = Utils.findRequiredViewAsType(source, R.id.cyrovia_activity_stars_level, "field 'starsLevelRatingBar'", RatingBar.class);
        target.activityNameTextView = Utils.findRequiredViewAsType(source, R.id.cyrovia_activity_name, "field 'activityNameTextView'", TextView.class);
        target.optionNameTextView = Utils.findRequiredViewAsType(source, R.id.cyrovia_activity_option_name, "field 'optionNameTextView'", TextView.class);
        target.activityLocation = Utils.findRequiredViewAsType(source, R.id.activity_location_and_phone_number, "field 'activityLocation'", TextView.class);
        target.selectedDateTextView = Utils.findRequiredViewAsType(source, R.id.selected_activity_date, "field 'selectedDateTextView'", TextView.class);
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
        target.youthPriceContainer = Utils.findRequiredViewAsType(source, R.id.youths_price_container, "field 'youthPriceContainer'", LinearLayout.class);
        target.youthPriceTitleTextView = Utils.findRequiredViewAsType(source, R.id.youths_price_title, "field 'youthPriceTitleTextView'", TextView.class);
        target.youthPriceContentTextView = Utils.findRequiredViewAsType(source, R.id.youths_price_content, "field 'youthPriceContentTextView'", TextView.class);
        target.seniorPriceContainer = Utils.findRequiredViewAsType(source, R.id.seniors_price_container, "field 'seniorPriceContainer'", LinearLayout.class);
        target.seniorPriceTitleTextView = Utils.findRequiredViewAsType(source, R.id.seniors_price_title, "field 'seniorPriceTitleTextView'", TextView.class);
        target.seniorPriceContentTextView = Utils.findRequiredViewAsType(source, R.id.seniors_price_content, "field 'seniorPriceContentTextView'", TextView.class);
        target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPriceTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivitiesPaymentSuccessFromViatorActivity target = this.target;
        // Copies the target into a local before clearing the field, so the resets below still
        // reach the activity; a second unbind finds null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these resets the activity no longer holds references to its views, and any code
        // reading these fields after unbind gets null.
        target.cancellationPolicyTitle = null;
        target.cancellationPolicyContent = null;
        target.starsLevelRatingBar = null;
        target.activityNameTextView = null;
        target.optionNameTextView = null;
        target.activityLocation = null;
        target.selectedDateTextView = null;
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
        target.youthPriceTitleTextView = null;
        target.youthPriceContentTextView = null;
        target.seniorPriceContainer = null;
        target.seniorPriceTitleTextView = null;
        target.seniorPriceContentTextView = null;
        target.totalPriceTextView = null;
    }
}
