/*
 * Handles the no button of the cancel-booking alert by cancelling the dialog, so the booking is
 * left as it was.
 */
package app.booking.presenter;

import android.content.DialogInterface;

public class CancelBookingNoListener implements DialogInterface.OnClickListener {

    public CancelBookingNoListener(CancelBookingClickListener cancelBookingClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
