/*
 * Dialog button handler that sends the user to the booking list through the activity's
 * openBookingList, whichever button was pressed.
 */
package app.hotel.payment.listeners;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.cyrovia.hotels.payment.HotelPaymentActivity;

public class PaymentCancelListener implements DialogInterface.OnClickListener {
    public final HotelPaymentActivity activity;

    public PaymentCancelListener(HotelPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openBookingList();
    }
}
