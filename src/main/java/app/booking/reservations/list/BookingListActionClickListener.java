/*
 * Sends a click on the booking list's action view to the activity's launchLogin method, using the
 * activity passed to the constructor.
 */
package app.booking.reservations.list;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;

public class BookingListActionClickListener implements View.OnClickListener {
    
    public final BookingListActivity activity;
    
    public BookingListActionClickListener(BookingListActivity activity) {
        
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.launchLogin();
    }
}
