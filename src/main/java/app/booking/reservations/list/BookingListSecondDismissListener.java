/*
 * Closes a dialog with dismiss() when its button is pressed, so no cancel listener fires; the
 * activity passed in is ignored.
 */
package app.booking.reservations.list;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;

public class BookingListSecondDismissListener implements DialogInterface.OnClickListener {
    
    public BookingListSecondDismissListener(BookingListActivity activity) {
        
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
