/*
 * Forwards buy-button clicks to the availability activity's clickBuyButton. Extending
 * ButterKnife's DebouncingOnClickListener means clicks arrive through doClick, which that base
 * class calls after filtering rapid repeats.
 */
package app.availability.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.cyrovia.activities.availability.AvailabilityActivity;
import com.belbeto.tracker.ui.cyrovia.activities.availability.AvailabilityActivity_ViewBinding;

public class BuyButtonClickListener extends DebouncingOnClickListener {

    public final AvailabilityActivity activity;

    public BuyButtonClickListener(AvailabilityActivity_ViewBinding activityViewBinding, AvailabilityActivity activitiesAvailabilitiesActivity) {
        this.activity = activitiesAvailabilitiesActivity;
    }

    @Override
    public void doClick(View view) {
        activity.clickBuyButton();
    }
}
