/*
 * On click, shows a deleting-booking progress message first. It then casts the activity's
 * presenter to CarBookingDetailPresenter and calls deleteBooking, which deletes by the
 * reservation's booking id.
 */
package app.cyrovia.cars.bookingdetail;

import android.view.View;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.cars.booking.CarBookingDetailActivity;

public class DeleteBookingClickListener implements View.OnClickListener {

    public final CarBookingDetailActivity activity;

    public DeleteBookingClickListener(CarBookingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showProgress(activity.getString(R.string.deleting_booking_msg));
        CarBookingDetailPresenter presenter = (CarBookingDetailPresenter) CarBookingDetailActivity.getPresenter(activity);
        presenter.deleteBooking();
    }
}
