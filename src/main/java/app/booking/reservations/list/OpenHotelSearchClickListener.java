/*
 * Starts HotelSearchActivity from the booking list when the view it is set on is clicked, using
 * the stored activity both as the context and to launch it; no result comes back to the list.
 */
package app.booking.reservations.list;

import android.content.Intent;
import android.view.View;

import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity;

public class OpenHotelSearchClickListener implements View.OnClickListener {
    
    public final BookingListActivity activity;
    
    public OpenHotelSearchClickListener(BookingListActivity activity) {
        
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(activity, HotelSearchActivity.class);
        
        activity.startActivity(intent);
    }
}
