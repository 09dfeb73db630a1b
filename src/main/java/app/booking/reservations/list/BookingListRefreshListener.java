/*
 * Handles swipe-to-refresh on the booking list by showing the refresh spinner and asking the
 * activity's presenter to reload the user's bookings.
 */
package app.booking.reservations.list;

import android.annotation.SuppressLint;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;

public class BookingListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    
    public final BookingListActivity activity;
    
    public BookingListRefreshListener(BookingListActivity activity) {
        
        this.activity = activity;
    }
    
    @SuppressLint("CheckResult")
    @Override
    public void onRefresh() {
        // The presenter must be a BookingListPresenterImpl for the cast below, or the refresh
        // throws ClassCastException.
        activity.mSwipeRefreshLayout.setRefreshing(true);
        
        ((BookingListPresenterImpl) activity.presenter).loadBookingUser();
        
    }
}
