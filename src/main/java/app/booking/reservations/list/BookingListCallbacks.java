/*
 * Callbacks a reservation row uses to cancel, delete or confirm a booking, and to report a
 * checkbox change with the row position and id.
 */
package app.booking.reservations.list;

import com.belbeto.tracker.model.cyrovia.CyroviaReservation;

public interface BookingListCallbacks {
    
    void cancelReservation(CyroviaReservation reservation);
    
    void deleteBooking(long bookingId);
    
    void confirmReservation(CyroviaReservation reservation);
    
    void setReservationChecked(int adapterPosition, long id, boolean checked);
}
