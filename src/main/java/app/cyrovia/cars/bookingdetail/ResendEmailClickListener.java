/*
 * On click, casts the activity's presenter to CarBookingDetailPresenter and calls
 * resendConfirmationEmail. Unlike the delete and cancel listeners, it shows no progress message
 * first.
 */
package app.cyrovia.cars.bookingdetail;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.cars.booking.CarBookingDetailActivity;

public class ResendEmailClickListener implements View.OnClickListener {

    public final CarBookingDetailActivity activity;

    public ResendEmailClickListener(CarBookingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CarBookingDetailPresenter presenter = (CarBookingDetailPresenter) CarBookingDetailActivity.getPresenter(activity);
        presenter.resendConfirmationEmail();
    }
}
