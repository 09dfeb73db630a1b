/*
 * Sends the booking confirmation email on click by casting the activity's presenter to
 * BookingPresenter. No progress is shown. The result arrives later as a toast from
 * ConfirmationEmailSubscriber or from BookingPresenter's error callbacks.
 */
package app.booking.presenter;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.activities.booking.ActivitiesBookingDetailActivity;

public class SendConfirmationEmailClickListener implements View.OnClickListener {

    public final ActivitiesBookingDetailActivity activity;

    public SendConfirmationEmailClickListener(ActivitiesBookingDetailActivity activitiesBookingDetailActivity) {
        activity = activitiesBookingDetailActivity;
    }

    @Override
    public void onClick(View view) {
        ((BookingPresenter) activity.presenter).sendConfirmationEmail();
    }
}
