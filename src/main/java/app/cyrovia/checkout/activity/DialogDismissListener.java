/*
 * Cancel-button handler for a checkout dialog: a click only dismisses the dialog, and the activity
 * passed to the constructor is not kept.
 */
package app.cyrovia.checkout.activity;

import android.app.AlertDialog;
import android.view.View;

import com.belbeto.tracker.ui.cyrovia.activities.checkout.ActivitiesCheckoutActivity;

public class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener(ActivitiesCheckoutActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
