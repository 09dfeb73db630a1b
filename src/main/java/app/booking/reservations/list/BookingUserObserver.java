/*
 * Receives the result of the user-bookings request and, through the presenter's view, shows either
 * the list or the empty state.
 */
package app.booking.reservations.list;

import android.util.Log;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;

import java.util.List;

/**
 * Errors are reported to the BaseErrorView passed in, tagged with the call type.
 */
public class BookingUserObserver  extends ApiObserver<ResultSet<CyroviaReservation>> {
    
    /**
     * Used only to reach presenter.view; errors go to the separate BaseErrorView given to the
     * superclass.
     */
    public final BookingListPresenterImpl presenter;
    
    public BookingUserObserver(BookingListPresenterImpl presenter,
                        BaseErrorView callback,
                        Class callType) {
        
        super(callback, callType);
        this.presenter = presenter;
    }
    
    @Override
    public void onSuccess(ResultSet<CyroviaReservation> resultSet) {
        final List<CyroviaReservation> reservations = resultSet.objects;
        Log.e("ObserverBookingUser","onSuccess");
        // objects must be non-null; an empty list, as with zero bookings, shows the no-bookings
        // state instead of an empty list.
        if (!reservations.isEmpty()) {
            Log.e("presenter","no is empty");
            presenter.view.showReservations(reservations);
        }else {
            presenter.view.showNoBookings();
            
        }
    }
}
