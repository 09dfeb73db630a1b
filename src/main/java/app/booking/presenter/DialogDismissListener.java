/*
 * Dismisses the dialog whose button was pressed, no matter which button, and does nothing else.
 */
package app.booking.presenter;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.cyrovia.activities.booking.ActivitiesBookingDetailActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {

    public DialogDismissListener(ActivitiesBookingDetailActivity bookingDetailActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
