/*
 * Closes the cancel dialog on its no button with cancel(); the click listener argument is not
 * stored.
 */
package app.booking.reservations.list;

import android.content.DialogInterface;

public class CancelBookingDismissListener implements  DialogInterface.OnClickListener {
    
    public CancelBookingDismissListener(CancelBookingClickListener clickListener) {
    
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
