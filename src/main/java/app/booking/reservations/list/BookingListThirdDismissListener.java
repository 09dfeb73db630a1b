/*
 * Dismisses the dialog whose button was pressed without firing its cancel listener; the
 * constructor's activity argument is unused.
 */
package app.booking.reservations.list;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;

public class BookingListThirdDismissListener implements DialogInterface.OnClickListener {
    
    public BookingListThirdDismissListener(BookingListActivity activity) {
        
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
