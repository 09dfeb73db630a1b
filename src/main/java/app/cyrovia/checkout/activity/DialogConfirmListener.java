/*
 * Confirm-button handler for a checkout dialog. A click submits the booking through the activity's
 * static submitBooking and then dismisses the dialog the listener was built with.
 */
package app.cyrovia.checkout.activity;

import android.app.AlertDialog;
import android.view.View;

import com.belbeto.tracker.ui.cyrovia.activities.checkout.ActivitiesCheckoutActivity;

public class DialogConfirmListener implements View.OnClickListener {
    public final ActivitiesCheckoutActivity activity;
    public final AlertDialog dialog;

    public DialogConfirmListener(ActivitiesCheckoutActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        ActivitiesCheckoutActivity.submitBooking(activity);
        dialog.dismiss();
    }
}
