/*
 * Click handler that routes by provider string. The first literal checked submits the booking at
 * once. The second opens the terms and conditions only when the activity reports it has them. Any
 * other, empty or null provider does nothing.
 */
package app.cyrovia.checkout.activity;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.activities.checkout.ActivitiesCheckoutActivity;

import app.session.AppUtils;

public class ProviderClickListener implements View.OnClickListener {
    public final ActivitiesCheckoutActivity activity;
    public final String provider;

    public ProviderClickListener(ActivitiesCheckoutActivity activity, String provider) {
        this.activity = activity;
        this.provider = provider;
    }

    @Override
    public void onClick(View view) {
        if (!AppUtils.isEmptyString(provider) && provider.equals("tourico")) {
            ActivitiesCheckoutActivity.submitBooking(activity);
        } else if (!AppUtils.isEmptyString(provider) && provider.equals("viator")) {
            if (activity.hasViatorTerms()) {
                ActivitiesCheckoutActivity.showTermsAndConditions(activity);
            }
        }
    }
}
