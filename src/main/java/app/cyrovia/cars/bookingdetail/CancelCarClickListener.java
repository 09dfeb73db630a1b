/*
 * On click, shows a cancelling-booking progress message and takes the activity's presenter as a
 * CarBookingDetailPresenter. It then asks that presenter's rest service to cancel the reservation
 * by reservation id and last name, with the app's current language set on the request.
 */
package app.cyrovia.cars.bookingdetail;

import android.view.View;

import com.belbeto.tracker.R;
import com.belbeto.tracker.api.services.CyroviaCarsRestService;
import com.belbeto.tracker.ui.cyrovia.cars.booking.CarBookingDetailActivity;

import app.session.AppUtils;

public class CancelCarClickListener implements View.OnClickListener {

    public final CarBookingDetailActivity activity;

    public CancelCarClickListener(CarBookingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showProgress(activity.getString(R.string.cancelling_booking_msg));
        // Throws ClassCastException if the activity's presenter is of any other type.
        CarBookingDetailPresenter presenter = (CarBookingDetailPresenter) CarBookingDetailActivity.getPresenter(activity);
        CyroviaCarsRestService restService = presenter.restService;
        // With no rest service, no request is made and the progress message set above stays shown.
        if (restService != null) {
            restService.cancelCar(
                    presenter.reservation.reservationId,
                    presenter.lastName
            ).language(AppUtils.getLanguage()).callApi();
        }
    }
}
