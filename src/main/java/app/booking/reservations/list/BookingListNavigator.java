/*
 * Screen-side operations that the booking list presenter and its observers call to show results
 * and to move to other screens.
 */
package app.booking.reservations.list;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.model.cyrovia.Trips.BookingTrips;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponse;

import app.base.mvp.MvpPresenter;

import java.util.List;

public interface BookingListNavigator extends MvpPresenter{
    
    void showReservations(List<CyroviaReservation> reservations);
    
    /**
     * Takes a string resource id; the presenter also passes the delete success message through it.
     */
    void showErrorMessage(int errorMessage);
    
    void navigateToActivity(Class activityClass);
    
    /**
     * May receive null when the link call returns no trip.
     */
    void showBookingTrips(BookingTrips reservations);
    
    void showHotelBookingRef(ResultSet<HotelBookRefResponse> hotelBookingRef);
    
    void showNoBookings();

}
