/*
 * Dialog button handler that, after payment, opens the booking list and closes the payment
 * activity, whichever button was pressed.
 */
package app.cyvalor.payment;

import android.content.DialogInterface;
import android.content.Intent;

import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;
import com.belbeto.tracker.ui.cyrovia.viplounges.payment.CyvaLorPaymentActivity;

public class PaymentSuccessClickListener implements DialogInterface.OnClickListener {

    public final CyvaLorPaymentActivity activity;

    public PaymentSuccessClickListener(CyvaLorPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A plain explicit intent with no extras or flags, so the list screen gets no data about
        // the new booking.
        Intent intent = new Intent(activity, BookingListActivity.class);
        activity.startActivity(intent);
        // Finishing keeps the payment screen off the back stack behind the list.
        activity.finish();
    }
}
