/*
 * Dialog button handler that leaves the payment screen for the booking list, whichever button was
 * pressed.
 */
package app.cyvalor.payment;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;
import com.belbeto.tracker.ui.cyrovia.viplounges.payment.CyvaLorPaymentActivity;

import app.util.ViewUtils;

public class PaymentCloseClickListener implements DialogInterface.OnClickListener {
    public final CyvaLorPaymentActivity activity;

    public PaymentCloseClickListener(CyvaLorPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The list screen is started before this activity finishes, so the user lands on it.
        ViewUtils.startActivity(activity, BookingListActivity.class);
        // Finishing removes the payment screen from the back stack, so Back from the list does not
        // return to it.
        activity.finish();
    }
}
