/*
 * Ties a target view's enabled state to a compound button. Checking enables the view and
 * unchecking disables it, so the view follows every change. The activity argument is not stored.
 */
package app.cyrovia.checkout.activity;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.belbeto.tracker.ui.cyrovia.activities.checkout.ActivitiesCheckoutActivity;

public class EnableOnCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TextView targetView;

    public EnableOnCheckListener(ActivitiesCheckoutActivity activity, TextView targetView) {
        this.targetView = targetView;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            targetView.setEnabled(true);
        } else {
            targetView.setEnabled(false);
        }
    }
}
