/*
 * Dialog button handler that moves from the car payment screen to the booking list through
 * ViewUtils.startActivity and then finishes the payment activity. Which button was clicked is
 * ignored.
 */
package app.cars.payment;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;
import com.belbeto.tracker.ui.cyrovia.cars.payment.CarPaymentActivity;

import app.util.ViewUtils;

public class CarPaymentHelperExitListener implements DialogInterface.OnClickListener {

    public final CarPaymentActivity activity;

    public CarPaymentHelperExitListener(CarPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ViewUtils.startActivity(activity, BookingListActivity.class);
        activity.finish();
    }
}
