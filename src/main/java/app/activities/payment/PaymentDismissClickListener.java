/*
 * Dialog button handler for the payment screen. Whichever button is pressed, it opens
 * BookingListActivity through ViewUtils.openScreen and then finishes the payment activity, which
 * removes that activity from the back stack.
 */
package app.activities.payment;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.cyrovia.activities.payment.ActivitiesPaymentActivity;
import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;

import app.util.ViewUtils;

public class PaymentDismissClickListener implements DialogInterface.OnClickListener {

    private final ActivitiesPaymentActivity activity;

    public PaymentDismissClickListener(final ActivitiesPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ViewUtils.openScreen(activity, BookingListActivity.class);
        activity.finish();
    }
}
