/*
 * Handles the yes button of the cancel-booking alert. It reaches through the parent click listener
 * to its activity and opens the cancel dialog, whatever the button index.
 */
package app.booking.presenter;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.cyrovia.activities.booking.ActivitiesBookingDetailActivity;

public class CancelBookingConfirmListener implements DialogInterface.OnClickListener {

    public final CancelBookingClickListener parent;

    public CancelBookingConfirmListener(CancelBookingClickListener cancelBookingClickListener) {
        parent = cancelBookingClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        parent.activity.showCancelDialog();
    }
}
