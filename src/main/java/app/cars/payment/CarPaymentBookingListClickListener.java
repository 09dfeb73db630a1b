/*
 * Dialog button handler that leaves the car payment screen for the booking list. It starts the
 * booking list activity and then finishes the payment activity, removing it from the back stack.
 * The dialog and the clicked button are ignored.
 */
package app.cars.payment;

import android.content.DialogInterface;
import android.content.Intent;

import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;
import com.belbeto.tracker.ui.cyrovia.cars.payment.CarPaymentActivity;

public class CarPaymentBookingListClickListener implements DialogInterface.OnClickListener {

    public final CarPaymentActivity activity;

    public CarPaymentBookingListClickListener(CarPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent =
            new Intent(activity, BookingListActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
