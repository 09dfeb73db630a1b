/*
 * On a tap, sends the row's reservation straight to confirmReservation on the holder's tertiary
 * callback, with no confirmation dialog, unlike the cancel and delete buttons; the adapter
 * attaches it only when that callback is set.
 */
package app.booking.reservations.list;

import android.view.View;

import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.ui.ancillaries.booking.list.CyroviaReservationViewHolder;

/**
 * Listener object for Reservation confirm click
 */
public class ConfirmBookingClickListener implements View.OnClickListener {
    
    public final CyroviaReservationViewHolder holder;
    public final CyroviaReservation reservation;
    
    public ConfirmBookingClickListener(CyroviaReservationViewHolder holder,
                                CyroviaReservation reservation) {
        this.holder = holder;
        this.reservation = reservation;
    }
    
    @Override
    public void onClick(View v) {
        CyroviaReservationViewHolder.getTertiaryCallback(holder).confirmReservation(reservation);
    }
}
