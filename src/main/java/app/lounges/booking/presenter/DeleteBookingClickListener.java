/*
 * Click handler for deleting. It first shows a progress message taken from the activity's string
 * resources, then asks the activity's presenter, cast to BookingDetailPresenter, to delete the
 * booking.
 */
package app.lounges.booking.presenter;

import android.view.View;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.viplounges.booking.VipLoungesBookingDetailActivity;

public class DeleteBookingClickListener implements View.OnClickListener {

    public final VipLoungesBookingDetailActivity activity;

    public DeleteBookingClickListener(VipLoungesBookingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showProgress(activity.getString(R.string.deleting_booking_msg));
        ((BookingDetailPresenter) VipLoungesBookingDetailActivity.getPresenter(activity)).deleteBooking();
    }
}
