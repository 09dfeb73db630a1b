/*
 * Starts booking deletion. A click shows a progress message on the activity, then casts its
 * presenter to BookingPresenter and asks it to delete. The delete subscriber and error callbacks
 * hide that progress later, so it must be shown first.
 */
package app.booking.presenter;

import android.view.View;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.activities.booking.ActivitiesBookingDetailActivity;

public class DeleteBookingClickListener implements View.OnClickListener {

    public final ActivitiesBookingDetailActivity activity;

    public DeleteBookingClickListener(ActivitiesBookingDetailActivity activitiesBookingDetailActivity) {
        activity = activitiesBookingDetailActivity;
    }

    @Override
    public void onClick(View view) {
        activity.showProgress(activity.getString(R.string.deleting_booking_msg));
        ((BookingPresenter) activity.presenter).deleteBooking();
    }
}
