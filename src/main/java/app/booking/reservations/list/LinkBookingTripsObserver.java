/*
 * Reports the result of linking a booking to a trip through view.showBookingTrips. Both branches
 * make the same call, so a null trip reaches the view as null, and errors go to the BaseErrorView
 * given to the superclass.
 */
package app.booking.reservations.list;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.cyrovia.Trips.BookingTrips;

public class LinkBookingTripsObserver extends ApiObserver<BookingTrips> {
    
    public final BookingListPresenterImpl presenter;
    
    public LinkBookingTripsObserver(BookingListPresenterImpl presenter,
                             BaseErrorView callback,
                             Class callType) {
    
        super(callback, callType);
        this.presenter = presenter;
        
    }
    
    @Override
    public void onSuccess(BookingTrips trip) {
        if (trip != null) {
            presenter.view.showBookingTrips(trip);
        }else {
            presenter.view.showBookingTrips((BookingTrips)null);
        }
        
    }
}
