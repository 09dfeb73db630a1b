/*
 * Closes the delete dialog on its no button with cancel(); the click listener passed in is not
 * kept.
 */
package app.booking.reservations.list;

import android.content.DialogInterface;

public class DeleteBookingDismissListener implements  DialogInterface.OnClickListener {
    
    public DeleteBookingDismissListener(DeleteBookingClickListener clickListener) {
    
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
