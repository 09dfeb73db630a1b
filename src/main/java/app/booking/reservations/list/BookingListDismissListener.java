/*
 * Closes a dialog with dismiss(), which, unlike cancel(), does not fire a cancel listener; the
 * activity argument is not stored.
 */
package app.booking.reservations.list;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;

public class BookingListDismissListener implements DialogInterface.OnClickListener {
    
    public BookingListDismissListener(BookingListActivity activity) {
        
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
