/*
 * Dialog button handler that opens BookingListActivity and then finishes the payment activity, so
 * Back does not return to the payment screen.
 */
package app.hotel.payment.listeners;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.payment.HotelPaymentActivity;

import app.util.ViewUtils;

public class PaymentExitListener implements DialogInterface.OnClickListener {
    public final HotelPaymentActivity activity;

    public PaymentExitListener(HotelPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ViewUtils.startActivity(activity, BookingListActivity.class);
        activity.finish();
    }
}
