/*
 * Dialog button handler for the payment success screen. Any button starts the booking list through
 * ViewUtils.startActivity, then finishes the success activity so it leaves the back stack.
 */
package app.cars.payment;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;
import com.belbeto.tracker.ui.cyrovia.cars.payment.CarPaymentSuccessActivity;

import app.util.ViewUtils;

public class CarPaymentSuccessExitListener implements DialogInterface.OnClickListener {

    public final CarPaymentSuccessActivity activity;

    public CarPaymentSuccessExitListener(CarPaymentSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ViewUtils.startActivity(activity, BookingListActivity.class);
        activity.finish();
    }
}
