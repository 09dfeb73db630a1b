/*
 * Immutable holder for what the confirmation screen receives after a successful booking: the first
 * cancellation value, the session id, the returned booking ref and the reservation that was sent.
 */
package app.cyrovia.hotels.checkout;

import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookingRef;

public class HotelBookingData {
    public final HotelBookingRef bookingRef;
    public final CyroviaReservation reservation;
    public final String sessionId, cancellationValue;

    public HotelBookingData(String cancellationValue, String sessionId, HotelBookingRef bookingRef, CyroviaReservation reservation) {
        this.sessionId = sessionId;
        this.bookingRef = bookingRef;
        this.reservation = reservation;
        this.cancellationValue = cancellationValue;
    }
}
