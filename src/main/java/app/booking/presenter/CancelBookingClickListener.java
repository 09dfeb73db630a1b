/*
 * Asks for confirmation before a booking is cancelled. A click builds and shows an alert with yes
 * and no buttons. Yes reaches the activity's cancel dialog through CancelBookingConfirmListener,
 * and no closes the alert. Both button listeners receive this instance, which is how yes finds the
 * activity.
 */
package app.booking.presenter;

import android.app.AlertDialog;
import android.view.View;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.activities.booking.ActivitiesBookingDetailActivity;

public class CancelBookingClickListener implements View.OnClickListener {

    public final ActivitiesBookingDetailActivity activity;

    public CancelBookingClickListener(ActivitiesBookingDetailActivity activitiesBookingDetailActivity) {
        activity = activitiesBookingDetailActivity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.cancel_booking));
        builder.setMessage(activity.getString(R.string.booking_warning_message));
        builder.setPositiveButton(activity.getString(R.string.yes), new CancelBookingConfirmListener(this));
        builder.setNegativeButton(activity.getString(R.string.no), new CancelBookingNoListener(this));
        builder.show();
    }
}
