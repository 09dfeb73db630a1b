/*
 * Closes a dialog with cancel(), which also fires the dialog's cancel listener; the activity
 * passed to the constructor is not kept.
 */
package app.booking.reservations.list;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;

public class BookingListCancelListener implements DialogInterface.OnClickListener {
    
    public BookingListCancelListener(BookingListActivity activity) {
        
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
